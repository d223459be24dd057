/*
 * Keeps the state needed to resume the view model's day-symptoms loading. On t it stores the
 * incoming result, sets the sign bit of label, and calls TelraVexViewModel.loadDaySymptoms again
 * with the saved model, 0L and itself.
 */
package app.telravex;

import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel;
import wb.e_2;

@e_2(c = "m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel", f = "TelraVexViewModel.kt", l = 134, m = "getSchemeDateWithSymptoms")
public final class GetSchemeDateWithSymptomsContinuation extends wb.c_2 {
    public TelraVexViewModel viewModel;
    public final TelraVexViewModel model;
    public Object result;
    public int label;

    public GetSchemeDateWithSymptomsContinuation(final TelraVexViewModel $receiver,
                                                 ub.d_2<? super GetSchemeDateWithSymptomsContinuation> completion) {
        super((ub.d_2) completion);
        // model is the receiver fixed at construction; it is what t passes back in, not the
        // mutable viewModel field.
        this.model = $receiver;
    }

    @Override
    public final Object t(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return TelraVexViewModel.loadDaySymptoms(model, 0L, this);
    }
}
