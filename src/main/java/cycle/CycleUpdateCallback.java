package cycle;

import result.Event;

import app.ads.init.AdCallbacks;

/**
 * Passed to AdHelper.showAd from the notice link. onComplete posts the same open-setup event as
 * FinishSetupLambda.
 */
public final class CycleUpdateCallback implements AdCallbacks.OnConsentGatheringCompleteListener {
    public final CycleFragment cycleFragment;

    @Override
    public final void onComplete() {
        cycleFragment.getCommonViewModel().openSetupEvent.i(new Event<>(qb.l_2.a));
    }

    public CycleUpdateCallback(CycleFragment cycleFragment) {
        this.cycleFragment = cycleFragment;
    }
}
