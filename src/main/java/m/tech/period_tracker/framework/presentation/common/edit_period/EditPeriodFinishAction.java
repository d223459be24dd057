/*
 * Zero-argument callback that, when invoked, lets the confirm fragment's listener react and then
 * closes that fragment; invoke always returns Unit.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditPeriodFinishAction extends Lambda implements Function0 {

    public final EditPeriodConfirmFragment host;

    public EditPeriodFinishAction(EditPeriodConfirmFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        confirmAndDismiss();
        return Unit.INSTANCE;
    }

    // Notifies the confirm listener, if any, then dismisses the host.
    public final void confirmAndDismiss() {
        EditPeriodConfirmFragment.ConfirmListener listener;
        listener = this.host.listener;
        if (listener != null) {
            listener.onConfirm();
        }
        // Dismissal happens whether or not a listener is set, so the host always closes.
        this.host.dismiss();
    }
}
