/*
 * Closes the edit-period confirm fragment when invoked as a no-argument callback, returning Unit.
 */
package app.editperiod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodConfirmFragment;

public final class DismissIapSheetAction extends Lambda implements Function0 {
    public final EditPeriodConfirmFragment fragment;

    public DismissIapSheetAction(EditPeriodConfirmFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.dismiss();
        // Unit is returned only because Function0 needs an object; callers get no useful value.
        return Unit.INSTANCE;
    }
}
