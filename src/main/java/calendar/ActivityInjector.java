package calendar;

import m.tech.period_tracker.framework.presentation.month_view.MonthViewActivity;

public final class ActivityInjector implements e.b_2 {
    public final BaseInjectedActivity activity;

    public ActivityInjector(BaseInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The flag makes injection run at most once, even if this callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            // c() must return an ActivityInjectable, or this cast throws.
            ActivityInjectable injectableActivity = (ActivityInjectable) activity.c();
            // This cast throws for any subclass other than MonthViewActivity.
            MonthViewActivity monthViewActivity = (MonthViewActivity) activity;
            injectableActivity.inject();
        }
    }
}
