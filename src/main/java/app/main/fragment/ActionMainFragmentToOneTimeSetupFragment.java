/*
 * Navigation directions from the main screen to the one-time setup screen, carrying one boolean
 * that getArguments packs into a Bundle under the key isFromOnboarding. The no-argument
 * constructor defaults the flag to true, and equality and hashing depend only on that flag.
 */
package app.main.fragment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ActionMainFragmentToOneTimeSetupFragment implements NavDirections {
    public final boolean isFromOnboarding;

    public ActionMainFragmentToOneTimeSetupFragment() {
        this(true);
    }

    public ActionMainFragmentToOneTimeSetupFragment(boolean z) {
        this.isFromOnboarding = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMainFragmentToOneTimeSetupFragment)) {
            return false;
        }
        return this.isFromOnboarding == ((ActionMainFragmentToOneTimeSetupFragment) obj).isFromOnboarding;
    }

    @Override
    public final int getActionId() {
        // The navigation controller picks the action by this id and delivers the Bundle from
        // getArguments along with it.
        return R.id.action_mainFragment_to_oneTimeSetupFragment;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isFromOnboarding;
        if (z) {
            return 1;
        }
        // Reached only when the flag is false, so hashCode yields 1 for true and 0 for false,
        // which stays consistent with equals.
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionMainFragmentToOneTimeSetupFragment(isFromOnboarding=").append(this.isFromOnboarding).append(')').toString();
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromOnboarding", this.isFromOnboarding);
        return bundle;
    }
}
