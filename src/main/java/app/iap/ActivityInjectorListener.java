package app.iap;

import m.tech.period_tracker.framework.presentation.iap.IapActivity;

public final class ActivityInjectorListener implements e.b_2 {
    public final BaseIapActivity activity;
    
    public ActivityInjectorListener(BaseIapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The flag is set before injecting, so injection runs at most once even if it throws
        // partway.
        if (!activity.injected) {
            activity.injected = true;
            ActivityComponent component = (ActivityComponent) activity.c();
            // Fails fast if this activity is not an IapActivity
            IapActivity iapActivity = (IapActivity) activity;
            component.injectActivity();
        }
    }
}
