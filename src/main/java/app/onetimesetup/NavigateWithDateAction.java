/*
 * Opens the last-period bottom sheet, passing in the fragment's currently selected date so the
 * sheet can start from it. The date is held as a triple of day, month and year and is split into
 * three separate arguments.
 */
package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.ChooseLastPeriodBottomSheet;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class NavigateWithDateAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public NavigateWithDateAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        int noValue = ChooseLastPeriodBottomSheet.NO_VALUE;
        // Can be null before any date has been picked, and each part of the date is then passed as
        // null.
        kotlin.Triple selectedDate = this.fragment.selectedDate;
        ChooseLastPeriodBottomSheet sheet = new ChooseLastPeriodBottomSheet();

        /* The sheet opens with the current selection, or empty arguments when nothing is selected yet. */
        kotlin.Pair[] arguments = new kotlin.Pair[3];
        // The first element of the triple is the day, which matches the order that
        // CalendarDateListener writes.
        Integer day = selectedDate != null ? (Integer)selectedDate.getFirst() : null;
        arguments[0] = new kotlin.Pair<>("DAY_ARG", day);
        // The second element is the 1-based month, so a CalendarView month of 0 arrives here as 1.
        Integer month = selectedDate != null ? (Integer)selectedDate.getSecond() : null;
        arguments[1] = new kotlin.Pair<>("MONTH_ARG", month);
        Integer year = selectedDate != null ? (Integer)selectedDate.getThird() : null;
        arguments[2] = new kotlin.Pair<>("YEAR_ARG", year);

        // bundleOf stores each pair under its key, including keys whose value is null.
        sheet.setArguments(androidx.core.os.BundleKt.bundleOf(arguments));
        // Uses the child fragment manager with no tag, so the sheet is tied to this fragment's
        // lifecycle.
        sheet.show(this.fragment.getChildFragmentManager(), (String)null);
        return kotlin.Unit.INSTANCE;
    }
}
