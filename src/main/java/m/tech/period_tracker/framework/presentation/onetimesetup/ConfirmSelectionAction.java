/*
 * Confirm action for ChooseLastPeriodBottomSheet. When the sheet holds a selected date, it passes
 * that Triple and the skip checkbox state to the sheet's listener and dismisses the sheet.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import databinding.ChooseLastPeriodBottomSheetBinding;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmSelectionAction extends Lambda implements Function0 {
    public final ChooseLastPeriodBottomSheet sheet;

    public ConfirmSelectionAction(ChooseLastPeriodBottomSheet chooseLastPeriodBottomSheet) {
        super(0);
        this.sheet = chooseLastPeriodBottomSheet;
    }

    @Override
    public final Object invoke() {
        Triple selectedDate = this.sheet.selectedDate;
        // With no date selected nothing happens and the sheet stays open.
        if (selectedDate != null) {
            ChooseLastPeriodBottomSheet.OnDateSelectedListener listener = this.sheet.getListener();
            if (listener != null) {
                ChooseLastPeriodBottomSheetBinding binding = this.sheet.getBinding();
                Intrinsics.checkNotNull(binding);
                listener.onDateSelected(selectedDate, binding.cbSkip.isChecked());
            }
            // Dismisses even when no listener is attached.
            this.sheet.dismiss();
        }
        return Unit.INSTANCE;
    }
}
