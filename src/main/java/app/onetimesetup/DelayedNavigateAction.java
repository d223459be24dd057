/*
 * Consent-gathering completion listener that hands the navigation to the main screen to DelayUtils
 * instead of navigating inside the callback.
 */
package app.onetimesetup;

import app.ads.init.AdsState;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;
import m.tech.period_tracker.util.DelayUtils;

public final class DelayedNavigateAction implements AdsState.OnConsentGatheringCompleteListener
{
    public final OneTimeSetupFragment fragment;

    public DelayedNavigateAction(OneTimeSetupFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete()
    {
        // Passes a delay of 0, and the posted lambda checks the current destination before it adds
        // the navigation observer.
        DelayUtils.runAfter(0L, new DelayedNavigateAction$onComplete$1(this.fragment));
    }
}
