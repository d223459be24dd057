/*
 * Click action for continuing from IAP onboarding. It logs the IAP_Onboard_Continue event, then
 * asks the fragment to navigate to the main screen with shouldShowIap set to true, passing the
 * onboarding fragment's id along with the directions.
 */
package app.iap.onboard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ContinueClickHandler extends Lambda<Unit> implements Function0<Unit> {
    public final IapOnboardFragment $fragment;

    public ContinueClickHandler(IapOnboardFragment iapOnboardFragment) {
        super(0);
        this.$fragment = iapOnboardFragment;
    }

    @Override
    public final Unit invoke() {
        this.$fragment.logEvent("IAP_Onboard_Continue");
        this.$fragment.navigateWhenResumed(R.id.iapOnboardFragment, new ActionIapOnboardFragmentToMainFragment(true));
        return Unit.INSTANCE;
    }

}
