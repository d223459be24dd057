/*
 * Runs when consent gathering completes. It moves the Q&A fragment to the next question in the
 * chosen flow by taking the index from the fragment's args, adding one, and navigating from
 * qaFragment through navigateWhenResumed.
 */
package app.onboard.qa;

import app.ads.init.AdsState;

import kotlin.jvm.internal.Intrinsics;

import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ChooseFlowCallback implements AdsState.OnConsentGatheringCompleteListener {
    public final QaFragment $fragment;
    public final String $flow;

    public ChooseFlowCallback(QaFragment fragment, String flow) {
        this.$fragment = fragment;
        this.$flow = flow;
    }

    @Override
    public final void onComplete() {
        QaFragment fragment = this.$fragment;
        String string2 = this.$flow;
        // For example, an args index of 2 leads to index 3.
        int index = fragment.getArgs().index + 1;
        Intrinsics.checkNotNullParameter(string2, "flow");
        fragment.navigateWhenResumed(R.id.qaFragment, new ActionQaFragmentToQaNoAnswerFragment(string2, index));
    }
}
