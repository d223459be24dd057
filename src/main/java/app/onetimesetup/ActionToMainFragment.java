/*
 * Navigation directions for the action from the one-time setup screen to the main screen, carrying
 * one flag, shouldShowIap, which defaults to false. getArguments packs the flag into a new Bundle
 * under the key "shouldShowIap", and getActionId names the navigation action. equals and hashCode
 * compare only that flag, so two instances with the same value are equal and hash alike.
 */
package app.onetimesetup;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ActionToMainFragment implements NavDirections {
    /**
     * Defaults to false through the no-argument constructor; the delayed navigation after consent
     * always passes false explicitly.
     */
    public final boolean shouldShowIap;

    public ActionToMainFragment() {
        this(false);
    }

    @Override
    public final String toString() {
        return "ActionOneTimeSetupFragmentToMainFragment" + '(' + "shouldShowIap=" + this.shouldShowIap + ')';
    }

    public ActionToMainFragment(boolean shouldShowIap) {
        super();
        this.shouldShowIap = shouldShowIap;
    }

    @Override
    public final Bundle getArguments() {
        // Each call builds a fresh Bundle, so a caller that changes the result does not affect
        // later calls.
        Bundle result = new Bundle();
        result.putBoolean("shouldShowIap", this.shouldShowIap);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_oneTimeSetupFragment_to_mainFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActionToMainFragment)) {
            return false;
        } else {
            ActionToMainFragment otherAction = (ActionToMainFragment) other;
            return this.shouldShowIap == otherAction.shouldShowIap;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes to 1 or 0 so that equal flags give equal hash codes, which keeps it consistent
        // with equals.
        return this.shouldShowIap ? 1 : 0;
    }
}
