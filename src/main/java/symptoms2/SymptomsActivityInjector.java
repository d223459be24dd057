package symptoms2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity;

/**
 * Listener that injects a SymptomsActivityBase the first time its context is available, by casting
 * the generated component to SymptomsActivityCallback and calling it.
 */
public final class SymptomsActivityInjector implements OnContextAvailableListener {
    public final SymptomsActivityBase activity;

    public SymptomsActivityInjector(SymptomsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // Set before the component call, so a repeated or re-entrant callback returns early.
        activity.injected = true;

        SymptomsActivityCallback callback = (SymptomsActivityCallback)activity.generatedComponent();
        TelraVexActivity symptomsActivity = (TelraVexActivity) activity;
        callback.onActivityInjected();
    }
}
