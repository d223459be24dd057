package app.editperiod;

import cc.l_2;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodConfirmFragment;

/**
 * No-argument callback that calls t0 on the fragment it holds and returns qb.l_2.a.
 */
public final class DismissIapSheetAction extends l_2 implements bc.a_2 {
    public final EditPeriodConfirmFragment fragment;

    public DismissIapSheetAction(EditPeriodConfirmFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        fragment.t0();
        return qb.l_2.a;
    }
}
