/*
 * Navigation directions for the action from the IAP onboarding screen to the main screen, carrying
 * one boolean argument under the key shouldShowIap. The no-argument constructor passes false.
 * Equality, hashing and toString depend only on that flag, so two instances with the same flag are
 * interchangeable.
 */
package app.iap.onboard;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ActionIapOnboardFragmentToMainFragment implements NavDirections {
    public final boolean shouldShowIap;

    public ActionIapOnboardFragmentToMainFragment() {
        this(false);
    }

    @Override
    public final String toString() {
        return "ActionIapOnboardFragmentToMainFragment(shouldShowIap="
                + this.shouldShowIap + ')';
    }

    public ActionIapOnboardFragmentToMainFragment(boolean shouldShowIap) {
        this.shouldShowIap = shouldShowIap;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldShowIap", this.shouldShowIap);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_iapOnboardFragment_to_mainFragment;
    }

    @Override
    public final boolean equals(Object object) {
        // The same instance returns true at once, while a different type or a different flag gives
        // false.
        if (this != object) {
            if (!(object instanceof ActionIapOnboardFragmentToMainFragment)) {
                return false;
            }
            ActionIapOnboardFragmentToMainFragment other = (ActionIapOnboardFragmentToMainFragment) object;
            if (this.shouldShowIap != other.shouldShowIap) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        boolean show = this.shouldShowIap;
        // The hash is 1 when the flag is true and 0 when it is false, which matches equals
        // comparing only the flag.
        int hash = show ? 1 : 0;
        if (show) {
            return 1;
        }
        return hash;
    }
}
