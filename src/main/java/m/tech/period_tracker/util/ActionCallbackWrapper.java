package m.tech.period_tracker.util;

import app.ads.init.AdsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the wrapped action on every completion call, with no guard against repeats.
 */
public final class ActionCallbackWrapper implements AdsState.OnConsentGatheringCompleteListener {
    public final Function0<Unit> action;

    @Override
    public final void onComplete() {
        this.action.invoke();
    }

    public ActionCallbackWrapper(Function0<Unit> callback) {
        this.action = callback;
    }
}
