package app.iap.onboard;

import m.tech.period_tracker.framework.presentation.iap.onboard.IapOnboardFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.ads.init.AdsState.OnConsentGatheringCompleteListener;

/**
 * Passed to AdGate.run by SkipClickHandler. Navigates to the main screen with shouldShowIap
 * false, so skipping never sets that flag.
 */
public final class SkipNavigationCallback implements OnConsentGatheringCompleteListener {
    public final IapOnboardFragment $fragment;

    public SkipNavigationCallback(IapOnboardFragment iapOnboardFragment) {
        this.$fragment = iapOnboardFragment;
    }

    @Override
    public final void onComplete() {
        this.$fragment.navigateWhenResumed(R.id.iapOnboardFragment, new ActionIapOnboardFragmentToMainFragment(false));
    }

}
