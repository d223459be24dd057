/*
 * Zero-argument function object that reports a chosen symptom to the host's finish listener. It
 * does nothing at all when that listener is null.
 */
package symptoms;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SymptomSelectLambda extends Lambda implements Function0 {
    public final EditPeriodHost.SymptomSaveCallback holder;
    public final SymptomsHorizontalViewData item;

    public SymptomSelectLambda(EditPeriodHost.SymptomSaveCallback symptomSaveCallback, SymptomsHorizontalViewData symptomsHorizontalViewData) {
        super(0);
        this.holder = symptomSaveCallback;
        this.item = symptomsHorizontalViewData;
    }

    @Override
    public final Object invoke() {
        EditPeriodHost.EditPeriodFinishListener editPeriodFinishListener = this.holder.finishListener;
        // The dialog is dismissed before the listener runs, so the listener always sees the dialog
        // already closed.
        if (editPeriodFinishListener != null) {
            this.holder.dismiss();
            editPeriodFinishListener.onSymptomSelected(this.item);
        }
        return Unit.INSTANCE;
    }
}
