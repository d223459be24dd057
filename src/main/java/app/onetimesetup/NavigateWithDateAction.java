package app.onetimesetup;

import m.tech.period_tracker.framework.presentation.onetimesetup.ChooseLastPeriodBottomSheet;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

/**
 * Opens the last-period sheet pre-filled with the fragment's currently selected date.
 */
public final class NavigateWithDateAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public NavigateWithDateAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        int noValue = ChooseLastPeriodBottomSheet.NO_VALUE;
        qb.i_2 selectedDate = this.fragment.selectedDate;
        ChooseLastPeriodBottomSheet sheet = new ChooseLastPeriodBottomSheet();

        /* The sheet opens with the current selection, or empty arguments when nothing is selected yet. */
        qb.e_2[] arguments = new qb.e_2[3];
        // With no selection, all three keys are still put, each with a null value.
        Integer day = selectedDate != null ? (Integer)selectedDate.q : null;
        arguments[0] = new qb.e_2<>("DAY_ARG", day);
        Integer month = selectedDate != null ? (Integer)selectedDate.r : null;
        arguments[1] = new qb.e_2<>("MONTH_ARG", month);
        Integer year = selectedDate != null ? (Integer)selectedDate.s : null;
        arguments[2] = new qb.e_2<>("YEAR_ARG", year);

        sheet.setArguments(z6.a_2.l(arguments));
        // Shown with a null tag, so repeated invocations are not told apart by tag.
        sheet.show(this.fragment.C(), (String)null);
        return qb.l_2.a;
    }
}
