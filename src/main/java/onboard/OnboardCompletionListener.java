/*
 * Consent-gathering callback built by NextClickAction. When onComplete fires, it asks the
 * onboarding fragment to navigate from the onboard destination to the QA screen via
 * navigateWhenResumed.
 */
package onboard;

import app.ads.init.AdsState;

import m.tech.period_tracker.framework.presentation.onboard.OnboardFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardCompletionListener implements AdsState.OnConsentGatheringCompleteListener {
    public final OnboardFragment fragment;

    public OnboardCompletionListener(OnboardFragment onboardFragment) {
        this.fragment = onboardFragment;
    }

    @Override
    public final void onComplete() {
        this.fragment.navigateWhenResumed(R.id.onboardFragment, new OnboardFragmentToQaAction());
    }
}
