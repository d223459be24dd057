/*
 * Context-available listener that injects a MainActivityBase once: the injected flag stops
 * repeated context callbacks, and the component from generatedComponent is called through
 * MainActivityCallback.
 */
package main.injection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import m.tech.period_tracker.framework.presentation.MainActivity;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase activity;

    public MainActivityInjector(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        // The flag is set before the component is called, so a re-entrant callback returns early.
        activity.injected = true;

        MainActivityCallback callback = (MainActivityCallback)activity.generatedComponent();
        MainActivity mainActivity = (MainActivity) activity;
        callback.onInjected();
    }
}
