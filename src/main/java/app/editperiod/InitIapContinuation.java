/*
 * Holds the suspended state of the fragment's price-loading call and resumes it. invokeSuspend
 * stores the incoming result, flags label, and re-enters
 * EditPeriodConfirmFragment.loadProductPrice with itself as the continuation.
 */
package app.editperiod;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodConfirmFragment;

@DebugMetadata(c = "m.tech.period_tracker.framework.presentation.common.edit_period.ConfirmEditPeriodBottomSheetFragment", f = "ConfirmEditPeriodBottomSheetFragment.kt", l = 106, m = "initViews$initIap")
public final class InitIapContinuation extends ContinuationImpl {
    public EditPeriodConfirmFragment fragment;
    public Object result;
    public int label;

    public InitIapContinuation(Continuation<? super InitIapContinuation> completion) {
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resumption, so loadProductPrice can reuse this object
        // instead of starting fresh; null is passed for the fragment argument.
        this.label |= Integer.MIN_VALUE;
        return EditPeriodConfirmFragment.loadProductPrice((EditPeriodConfirmFragment) null, this);
    }
}
