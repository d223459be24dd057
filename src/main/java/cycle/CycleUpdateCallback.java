/*
 * Listener passed to AdGate.run from the cycle-change link; on onComplete it posts a one-shot
 * Event that asks the shared view model to open the one-time setup.
 */
package cycle;

import result.Event;

import app.ads.init.AdsState;

public final class CycleUpdateCallback implements AdsState.OnConsentGatheringCompleteListener {
    public final CycleFragment cycleFragment;

    @Override
    public final void onComplete() {
        cycleFragment.getCommonViewModel().navigateToOneTimeSetup.setValue(new Event<>(kotlin.Unit.INSTANCE));
    }

    public CycleUpdateCallback(CycleFragment cycleFragment) {
        this.cycleFragment = cycleFragment;
    }
}
