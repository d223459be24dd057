/*
 * Navigation action from the splash screen to the main screen that carries one flag,
 * shouldShowIap, which defaults to false. The action id comes from R, and the flag travels in the
 * argument Bundle under the literal key shouldShowIap.
 */
package splash;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ActionSplashFragmentToMainFragment implements NavDirections {
    public final boolean shouldShowIap;

    public ActionSplashFragmentToMainFragment() {
        this(false);
    }

    public ActionSplashFragmentToMainFragment(boolean shouldShowIap) {
        this.shouldShowIap = shouldShowIap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ActionSplashFragmentToMainFragment) && this.shouldShowIap == ((ActionSplashFragmentToMainFragment) other).shouldShowIap;
    }

    @Override
    public final int getActionId() {
        return R.id.action_splashFragment_to_mainFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("shouldShowIap", this.shouldShowIap);
        return result;
    }

    @Override
    public final int hashCode() {
        // True hashes to 1 and false to 0, which agrees with equals comparing only the flag.
        boolean z = this.shouldShowIap;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "ActionSplashFragmentToMainFragment(shouldShowIap=" + this.shouldShowIap + ')';
    }
}
