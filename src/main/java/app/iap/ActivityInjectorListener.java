/*
 * Runs injection for a BaseIapActivity once its context is available: it gets the activity's
 * generated component, casts it to ActivityComponent and calls injectActivity.
 */
package app.iap;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import m.tech.period_tracker.framework.presentation.iap.IapActivity;

public final class ActivityInjectorListener implements OnContextAvailableListener {
    public final BaseIapActivity activity;
    
    public ActivityInjectorListener(BaseIapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Because injected is set before injecting, later context callbacks skip this block.
        if (!activity.injected) {
            activity.injected = true;
            ActivityComponent component = (ActivityComponent) activity.generatedComponent();
            // Fails fast if this activity is not an IapActivity
            IapActivity iapActivity = (IapActivity) activity;
            component.injectActivity();
        }
    }
}
