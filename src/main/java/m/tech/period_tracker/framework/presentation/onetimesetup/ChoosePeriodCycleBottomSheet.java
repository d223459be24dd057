/*
 * Shows a bottom sheet for choosing a cycle or period length in days, either as one exact value or
 * as a start-to-end range, and reports the choice to a RangeListener. onAttach resolves the
 * listener and onCreateView inflates the layout and builds the binding. onViewCreated then reads
 * the arguments, fills all three pickers from the same list of allowed day values and opens either
 * the exact or the range layout. The pickers hold 1-based positions into displayedValues rather
 * than day counts, and showExactDay, showDayRange and ConfirmChooseAction all translate through
 * that list. A checked checkbox goes with the range layout and an unchecked one with the exact
 * layout.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.shawnlin.numberpicker.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.PickerDialogBinding;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import app.onetimesetup.CycleTypeListener;

import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ChoosePeriodCycleBottomSheet extends BottomSheetDialogFragment {
    /**
     * Ten values, 25 through 34, since IntRange includes both ends.
     */
    public static final List<Integer> CYCLE_RANGE;
    /**
     * Six values, 3 through 8 inclusive.
     */
    public static final List<Integer> PERIOD_RANGE;

    /**
     * Set in onCreateView. The methods below call Intrinsics.checkNotNull on it, which throws if
     * they run before the view exists.
     */
    public PickerDialogBinding binding;
    /**
     * May stay null after onAttach; confirming then still dismisses the sheet without reporting
     * anything.
     */
    public RangeListener listener;
    /**
     * The list the pickers index into: picker value k shows and stands for displayedValues.get(k -
     * 1). It starts as CYCLE_RANGE and is replaced in onViewCreated according to the type
     * argument.
     */
    public List<Integer> displayedValues;

    static {
        List<Integer> cyclePickerRange = CollectionsKt.toList(new IntRange(25, 34));
        CYCLE_RANGE = cyclePickerRange;
        PERIOD_RANGE = CollectionsKt.toList(new IntRange(3, 8));
    }

    public ChoosePeriodCycleBottomSheet() {
        displayedValues = CYCLE_RANGE;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is the parent fragment if it implements it, otherwise the host activity.
        Fragment fragment = getParentFragment();
        RangeListener parentFragmentListener = null;
        if (fragment instanceof RangeListener) {
            parentFragmentListener = (RangeListener) fragment;
        }
        // If neither the parent fragment nor the activity implements RangeListener, the field is
        // set to null rather than failing.
        this.listener = parentFragmentListener == null ? getActivity() instanceof RangeListener ? (RangeListener) getActivity() : null : parentFragmentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View inflate = inflater.inflate(
                R.layout.fragment_choose_period_cycle_bottom_sheet,
                container,
                false
        );
        // i tracks the id of the view currently being looked up. Lookups stop at the first null,
        // so the exception below names the first view that was not found.
        int i = R.id.cb_choose_range;
        AppCompatCheckBox appCompatCheckBox = ViewBindings.findChildViewById(inflate, R.id.cb_choose_range);
        if (appCompatCheckBox != null) {
            i = R.id.center_line;
            View centerLine = ViewBindings.findChildViewById(inflate, R.id.center_line);
            if (centerLine != null) {
                i = R.id.layout_exact;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.layout_exact);
                if (constraintLayout != null) {
                    i = R.id.layout_range;
                    LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(inflate, R.id.layout_range);
                    if (linearLayoutCompat != null) {
                        i = R.id.np_end;
                        NumberPicker numberPicker = ViewBindings.findChildViewById(inflate, R.id.np_end);
                        if (numberPicker != null) {
                            i = R.id.np_exact;
                            NumberPicker numberPicker2 = ViewBindings.findChildViewById(inflate, R.id.np_exact);
                            if (numberPicker2 != null) {
                                i = R.id.np_start;
                                NumberPicker numberPicker3 = ViewBindings.findChildViewById(inflate, R.id.np_start);
                                if (numberPicker3 != null) {
                                    i = R.id.transparent_view;
                                    View transparentView = ViewBindings.findChildViewById(inflate, R.id.transparent_view);
                                    if (transparentView != null) {
                                        i = R.id.tv_choose;
                                        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(inflate, R.id.tv_choose);
                                        if (appCompatTextView != null) {
                                            i = R.id.tv_title;
                                            AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                            if (appCompatTextView2 != null) {
                                                // Reached only when all ten child views were found;
                                                // the cast requires the inflated root to be a
                                                // FrameLayout.
                                                this.binding = new PickerDialogBinding(
                                                        (FrameLayout) inflate,
                                                        appCompatCheckBox,
                                                        centerLine,
                                                        constraintLayout,
                                                        linearLayoutCompat,
                                                        numberPicker,
                                                        numberPicker2,
                                                        numberPicker3,
                                                        transparentView,
                                                        appCompatTextView,
                                                        appCompatTextView2
                                                );
                                                FrameLayout root = binding.rootView;
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its full resource name for the exception
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException(
                "Missing required view with ID: ".concat(resourceName)
        );
        throw nullPointerException;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Bundle.getInt returns 0 for a missing key, and the default-selection step below treats 0
        // as no previous choice. requireArguments throws if the sheet has no arguments at all.
        int startDay = requireArguments().getInt("SELECTED_START_DAY_ARG");
        int endDay = requireArguments().getInt("SELECTED_END_DAY_ARG");
        String type = requireArguments().getString("TYPE_ARG");
        // Without a type the method returns before the pickers are filled and before any listener
        // is attached to the checkbox or the confirm text.
        if (type == null) {
            return;
        }

        // Any type other than exactly "TYPE_CHOOSE_CYCLE", including unknown strings, takes the
        // period branch.
        if (type.equals("TYPE_CHOOSE_CYCLE")) {
            PickerDialogBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.messageText.setText(getString(R.string.ots_choose_your_cycle_length));
            this.displayedValues = CYCLE_RANGE;
        } else {
            PickerDialogBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            binding.messageText.setText(getString(R.string.ots_choose_your_period_length));
            this.displayedValues = PERIOD_RANGE;
        }

        PickerDialogBinding binding = this.binding;
        if (binding != null) {
            // thirdPicker carries the range start. Each of the three pickers gets values 1 to size
            // with matching day labels. For CYCLE_RANGE that is 1 to 10 labelled 25 to 34, so
            // value 4 shows 28.
            NumberPicker numberPicker = binding.thirdPicker;
            if (numberPicker != null) {
                List<Integer> list = this.displayedValues;
                numberPicker.setMaxValue(list.size());
                numberPicker.setMinValue(1);
                List<Integer> list2 = this.displayedValues;
                ArrayList arrayList = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(list2, 10)
                );
                for (Integer integer : list2) {
                    arrayList.add(String.valueOf(integer.intValue()));
                }
                // Labels are built in list order, so label k - 1 matches picker value k.
                numberPicker.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
                numberPicker.setWrapSelectorWheel(true);
                numberPicker.setWheelItemCount(7);
                numberPicker.setSelectedTypeface(ResourcesCompat.getFont(
                        numberPicker.getContext(),
                        R.font.baloochettan2_bold
                ));
                numberPicker.setTypeface(ResourcesCompat.getFont(
                        numberPicker.getContext(),
                        R.font.baloochettan2_regular
                ));
            }
        }
        PickerDialogBinding binding2 = this.binding;
        if (binding2 != null) {
            // firstPicker carries the range end and is set up the same way as thirdPicker.
            NumberPicker numberPicker2 = binding2.firstPicker;
            if (numberPicker2 != null) {
                numberPicker2.setMaxValue(this.displayedValues.size());
                numberPicker2.setMinValue(1);
                List<Integer> list = this.displayedValues;
                ArrayList arrayList = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(list, 10)
                );
                for (Integer integer : list) {
                    arrayList.add(String.valueOf(integer.intValue()));
                }
                numberPicker2.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
                numberPicker2.setWrapSelectorWheel(true);
                numberPicker2.setWheelItemCount(7);
                numberPicker2.setSelectedTypeface(ResourcesCompat.getFont(
                        numberPicker2.getContext(),
                        R.font.baloochettan2_bold
                ));
                numberPicker2.setTypeface(ResourcesCompat.getFont(
                        numberPicker2.getContext(),
                        R.font.baloochettan2_regular
                ));
            }
        }
        PickerDialogBinding binding3 = this.binding;
        if (binding3 != null) {
            // secondPicker is the single exact-value picker and gets the same setup.
            NumberPicker numberPicker3 = binding3.secondPicker;
            if (numberPicker3 != null) {
                numberPicker3.setMaxValue(this.displayedValues.size());
                numberPicker3.setMinValue(1);
                List<Integer> list = this.displayedValues;
                ArrayList arrayList = new ArrayList<>(
                        CollectionsKt.collectionSizeOrDefault(list, 10)
                );
                for (Integer integer : list) {
                    arrayList.add(String.valueOf(integer.intValue()));
                }
                numberPicker3.setDisplayedValues((String[]) arrayList.toArray(new String[0]));
                numberPicker3.setWrapSelectorWheel(true);
                numberPicker3.setWheelItemCount(7);
                numberPicker3.setSelectedTypeface(ResourcesCompat.getFont(
                        numberPicker3.getContext(),
                        R.font.baloochettan2_bold
                ));
                numberPicker3.setTypeface(ResourcesCompat.getFont(
                        numberPicker3.getContext(),
                        R.font.baloochettan2_regular
                ));
            }
        }

        // A 0 in either argument selects a default exact value: 28 for cycles, shown at picker
        // value 4, or 7 for periods, at value 5. Equal days open the exact layout on that day, and
        // anything else opens the range layout. For example, start 5 and end 5 on a period sheet
        // shows exact 5 at value 3, because 5 is at index 2 of the list 3 to 8.
        if (startDay == 0 || endDay == 0) {
            int defaultCycle = type.equals("TYPE_CHOOSE_CYCLE") ? 28 : 7;
            showExactDay(defaultCycle, false);
        } else if (startDay == endDay) {
            showExactDay(startDay, false);
        } else {
            showDayRange(startDay, endDay, false);
        }

        PickerDialogBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        // Attached after the initial layout is shown, so the setChecked calls made by showExactDay
        // and showDayRange during setup do not reach this listener.
        binding4.checkBox.setOnCheckedChangeListener(
                new CycleTypeListener(this, type));

        PickerDialogBinding binding5 = this.binding;
        Intrinsics.checkNotNull(binding5);
        AppCompatTextView tvChoose = binding5.tvChoose;
        // Tapping the confirm text runs ConfirmChooseAction, which reads the pickers and the
        // checkbox at that moment.
        ViewUtilsKt.setDebouncedClickListener(
                tvChoose,
                new ConfirmChooseAction(this, type));
    }

    /**
     * Switches to the exact layout and moves secondPicker to position indexOf(day) + 1, so day is
     * expected to be one of displayedValues. With fromCheckbox false the checkbox is unchecked to
     * match the layout. With true it is left as is, for a caller that is already handling a
     * checkbox change.
     */
    public void showExactDay(int day, boolean fromCheckbox) {
        PickerDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat linearLayoutCompat = binding.layoutRange;
        ViewUtilsKt.hideView(linearLayoutCompat);
        PickerDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout constraintLayout = binding2.layoutExact;
        ViewUtilsKt.showView(constraintLayout);
        PickerDialogBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.secondPicker.setValue(this.displayedValues.indexOf(day) + 1);
        if (!fromCheckbox) {
            PickerDialogBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            binding4.checkBox.setChecked(false);
        }
    }

    /**
     * Switches to the range layout, putting startDay on thirdPicker and endDay on firstPicker with
     * the same indexOf + 1 mapping. For cycles, 26 to 30 gives values 2 and 6. No order check
     * happens here; ConfirmChooseAction rejects a start above the end. With fromCheckbox false the
     * checkbox is checked to match the layout.
     */
    public void showDayRange(int startDay, int endDay, boolean fromCheckbox) {
        PickerDialogBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayoutCompat linearLayoutCompat = binding.layoutRange;
        ViewUtilsKt.showView(linearLayoutCompat);
        PickerDialogBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ConstraintLayout constraintLayout = binding2.layoutExact;
        ViewUtilsKt.hideView(constraintLayout);
        PickerDialogBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        binding3.thirdPicker.setValue(this.displayedValues.indexOf(startDay) + 1);
        PickerDialogBinding binding4 = this.binding;
        Intrinsics.checkNotNull(binding4);
        binding4.firstPicker.setValue(this.displayedValues.indexOf(endDay) + 1);
        if (!fromCheckbox) {
            PickerDialogBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            binding5.checkBox.setChecked(true);
        }
    }

    /**
     * Receives the chosen (start, end) pair of day counts, and an exact choice arrives as two
     * equal values. The sheet's type argument decides which of the two methods is called.
     */
    public interface RangeListener {
        void onCycleRangeSelected(Pair<Integer, Integer> range);

        void onPeriodRangeSelected(Pair<Integer, Integer> range);
    }
}
