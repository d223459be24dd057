/*
 * Runs the one-time injection for a BaseInjectedActivity, which registers this listener in its
 * constructor. When the activity's context becomes available, the listener fetches the activity's
 * generated component and calls inject on it.
 */
package calendar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import m.tech.period_tracker.framework.presentation.month_view.MonthViewActivity;

public final class ActivityInjector implements OnContextAvailableListener {
    public final BaseInjectedActivity activity;

    public ActivityInjector(BaseInjectedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so any later context-available callback for the same
        // activity skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ActivityInjectable injectableActivity = (ActivityInjectable) activity.generatedComponent();
            MonthViewActivity monthViewActivity = (MonthViewActivity) activity;
            injectableActivity.inject();
        }
    }
}
