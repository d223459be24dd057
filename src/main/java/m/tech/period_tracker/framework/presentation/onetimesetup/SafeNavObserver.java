/*
 * Performs a stored navigation action once, when the fragment next resumes, using the fragment's
 * cached NavController. It removes itself on the first ON_RESUME, so later resumes never navigate
 * again.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import app.onetimesetup.ActionToMainFragment;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SafeNavObserver implements LifecycleEventObserver {
    public final NavDirections directions;
    public final OneTimeSetupFragment fragment;

    public SafeNavObserver(OneTimeSetupFragment oneTimeSetupFragment, ActionToMainFragment directions) {
        this.fragment = oneTimeSetupFragment;
        this.directions = directions;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Every other lifecycle event is ignored. Removing the observer before navigating keeps it
        // one-shot even if navigate throws; an IllegalArgumentException, which NavController
        // raises for an action it cannot resolve from the current destination, is only logged.
        if (event == Lifecycle.Event.ON_RESUME) {
            this.fragment.getLifecycle().removeObserver(this);
            try {
                NavController navController = this.fragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    navController = null;
                }
                NavDirections navDirections = this.directions;
                int actionId = navDirections.getActionId();
                navController.navigate(actionId, navDirections.getArguments());
            } catch (IllegalArgumentException e) {
                Timber.d("safeNav: " + e.getMessage());
            }
        }
    }
}
