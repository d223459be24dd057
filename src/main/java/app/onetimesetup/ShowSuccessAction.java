/*
 * Consent-gathering completion listener that shows a success toast and then leaves the setup
 * screen by navigating up one destination.
 */
package app.onetimesetup;

import app.ads.init.AdsState;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ShowSuccessAction implements AdsState.OnConsentGatheringCompleteListener
{
    public final OneTimeSetupFragment fragment;

    public ShowSuccessAction(OneTimeSetupFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete()
    {
        OneTimeSetupFragment fragment = this.fragment;
        // getString needs the fragment to be attached, so this callback must run before the
        // fragment is detached.
        String message = fragment.getString(R.string.success);
        ViewUtilsKt.showToast(fragment, message);
        // The toast is shown before the navigation, and the controller is looked up from the
        // fragment at this point.
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).navigateUp();
    }
}
