package app.editperiod;

import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodConfirmFragment;

/**
 * Carries the state of loadProductPrice between suspension points.
 */
@wb.e_2(c = "m.tech.period_tracker.framework.presentation.common.edit_period.ConfirmEditPeriodBottomSheetFragment", f = "ConfirmEditPeriodBottomSheetFragment.kt", l = 106, m = "initViews$initIap")
public final class InitIapContinuation extends wb.c_2 {
    public EditPeriodConfirmFragment fragment;
    public Object result;
    public int label;

    public InitIapContinuation(ub.d_2<? super InitIapContinuation> completion) {
        super((ub.d_2) completion);
    }

    @Override
    public final Object t(Object $result) {
        this.result = $result;
        // The sign bit is set on label before re-entering, while the lower bits keep the step
        // value.
        this.label |= Integer.MIN_VALUE;
        // This continuation is passed so the call resumes with the stored result.
        return EditPeriodConfirmFragment.loadProductPrice((EditPeriodConfirmFragment) null, this);
    }
}
