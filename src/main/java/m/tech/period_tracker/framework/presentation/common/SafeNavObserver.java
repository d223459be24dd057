/*
 * A one-shot lifecycle observer added by BaseFragment.navigateSafely. On the first ON_RESUME it
 * unregisters itself and sends the fragment's NavController to destinationId with no arguments. It
 * logs a failed navigation instead of throwing.
 */
package m.tech.period_tracker.framework.presentation.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import timber.log.Timber;

import m.tech.period_tracker.framework.presentation.more.SettingFragment;

public final class SafeNavObserver implements LifecycleEventObserver {
    public final BaseFragment<?> fragment;
    public final int destinationId;

    public SafeNavObserver(SettingFragment fragment, int destinationId) {
        this.fragment = fragment;
        this.destinationId = destinationId;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.getLifecycle().removeObserver(this);
            try {
                NavController navController = fragment.navController;
                // An IllegalArgumentException here means the ID is unknown to the controller's
                // graph.
                navController.navigate(destinationId, null);
            } catch (IllegalArgumentException e) {
                Timber.d("safeNav: " + e.getMessage());
            }
        }
    }
}
