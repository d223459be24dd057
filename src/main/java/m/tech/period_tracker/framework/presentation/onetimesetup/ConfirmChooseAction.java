/*
 * Confirm action for ChoosePeriodCycleBottomSheet. It reads the sheet's binding, pickers and
 * displayedValues directly and turns picker positions back into day counts. It then reports a
 * (start, end) pair to the sheet's listener as a cycle or a period range, depending on the type
 * string it was built with. A range whose start is above its end is rejected with a toast and the
 * sheet stays open. Otherwise the sheet is dismissed after reporting.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import android.widget.Toast;

import app.ui.binding.PickerDialogBinding;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmChooseAction extends Lambda implements Function0 {
    public final ChoosePeriodCycleBottomSheet sheet;
    /**
     * Compared with the exact string "TYPE_CHOOSE_CYCLE"; any other value is handled as a period
     * choice, matching the sheet's own branch.
     */
    public final String type;

    public ConfirmChooseAction(ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet,
                               String type) {
        // Arity 0 for Kotlin's Lambda base, matching the no-argument invoke of Function0.
        super(0);
        this.sheet = choosePeriodCycleBottomSheet;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        Pair pair2;
        PickerDialogBinding pickerDialogBinding = this.sheet.binding;
        Intrinsics.checkNotNull(pickerDialogBinding);
        // Valid when the exact layout is in use (checkbox unchecked), or when the start day from
        // thirdPicker is not above the end day from firstPicker; equal days count as valid. For
        // example, start 30 and end 27 on a cycle sheet fails and shows the toast, while start 26
        // and end 30 passes.
        if (!pickerDialogBinding.checkBox.isChecked() || this.sheet.displayedValues.get(
                this.sheet.binding.thirdPicker.getValue() - 1).intValue() <=
                this.sheet.displayedValues.get(this.sheet.binding.firstPicker.getValue() - 1)
                        .intValue()) {
            if (Intrinsics.areEqual(this.type, "TYPE_CHOOSE_CYCLE")) {
                PickerDialogBinding pickerDialogBinding2 = this.sheet.binding;
                Intrinsics.checkNotNull(pickerDialogBinding2);
                // Checked means range mode, so the start comes from thirdPicker and the end from
                // firstPicker.
                if (pickerDialogBinding2.checkBox.isChecked()) {
                    ChoosePeriodCycleBottomSheet.RangeListener listener = this.sheet.listener;
                    if (listener != null) {
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet = this.sheet;
                        Object first =
                                choosePeriodCycleBottomSheet.displayedValues.get(choosePeriodCycleBottomSheet.binding.thirdPicker.getValue() - 1);
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet2 = this.sheet;
                        Pair pair = new Pair(first, choosePeriodCycleBottomSheet2.displayedValues.get(
                                choosePeriodCycleBottomSheet2.binding.firstPicker.getValue() - 1));
                        listener.onCycleRangeSelected(pair);
                    }
                } else {
                    // Exact mode reads secondPicker twice, so the pair carries the same day in
                    // both slots, for example (28, 28).
                    ChoosePeriodCycleBottomSheet.RangeListener listener = this.sheet.listener;
                    if (listener != null) {
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet3 = this.sheet;
                        Object first = choosePeriodCycleBottomSheet3.displayedValues.get(
                                choosePeriodCycleBottomSheet3.binding.secondPicker.getValue() - 1);
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet4 = this.sheet;
                        pair2 = new Pair(first, choosePeriodCycleBottomSheet4.displayedValues.get(
                                choosePeriodCycleBottomSheet4.binding.secondPicker.getValue() - 1));
                        listener.onCycleRangeSelected(pair2);
                    }
                }
            } else {
                PickerDialogBinding pickerDialogBinding3 = this.sheet.binding;
                Intrinsics.checkNotNull(pickerDialogBinding3);
                // Same pairing as the cycle branch, reported through onPeriodRangeSelected
                // instead.
                if (pickerDialogBinding3.checkBox.isChecked()) {
                    ChoosePeriodCycleBottomSheet.RangeListener listener =
                            this.sheet.listener;
                    if (listener != null) {
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet5 = this.sheet;
                        Object first =
                                choosePeriodCycleBottomSheet5.displayedValues.get(choosePeriodCycleBottomSheet5.binding.thirdPicker.getValue() - 1);
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet6 = this.sheet;
                        Pair pair3 = new Pair(first, choosePeriodCycleBottomSheet6.displayedValues.get(
                                choosePeriodCycleBottomSheet6.binding.firstPicker.getValue() - 1));
                        listener.onPeriodRangeSelected(pair3);
                    }
                } else {
                    ChoosePeriodCycleBottomSheet.RangeListener listener =
                            this.sheet.listener;
                    if (listener != null) {
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet7 = this.sheet;
                        Object first = choosePeriodCycleBottomSheet7.displayedValues.get(
                                choosePeriodCycleBottomSheet7.binding.secondPicker.getValue() - 1);
                        ChoosePeriodCycleBottomSheet choosePeriodCycleBottomSheet8 = this.sheet;
                        pair2 = new Pair(first, choosePeriodCycleBottomSheet8.displayedValues.get(
                                choosePeriodCycleBottomSheet8.binding.secondPicker.getValue() - 1));
                        listener.onPeriodRangeSelected(pair2);
                    }
                }
            }
            // Dismisses even when no listener is attached, in which case the choice is dropped
            // without notice.
            this.sheet.dismiss();
        } else {
            // Duration 0 is Toast.LENGTH_SHORT. The sheet is not dismissed, so the user can adjust
            // the pickers and confirm again.
            Toast.makeText(this.sheet.requireContext(), "Your selected range is invalid", 0).show();
        }
        return Unit.INSTANCE;
    }
}
