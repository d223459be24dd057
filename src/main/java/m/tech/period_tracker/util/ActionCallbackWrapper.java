/*
 * Adapts a consent-complete action to the ads consent listener, so each onComplete call from the
 * ads code invokes the stored action.
 */
package m.tech.period_tracker.util;

import app.ads.init.AdsState;
import core.UnitValue;
import app.functional.Function0;

public final class ActionCallbackWrapper implements AdsState.OnConsentGatheringCompleteListener {
    public final Function0<UnitValue> action;

    @Override
    public final void onComplete() {
        this.action.invoke();
    }

    public ActionCallbackWrapper(ConsentCompleteAction callback) {
        this.action = callback;
    }
}
