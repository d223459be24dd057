package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SaveWithDateAction extends cc.l_2 implements bc.a_2
{
    public final OneTimeSetupFragment fragment;

    public SaveWithDateAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b()
    {
        CyclePreferences dataHandler = this.fragment.getOneTimeDataHandler();
        OneTimeSetupFragment fragment = this.fragment;
        // Also stores the selected date, which can still be null if the user picked none.
        dataHandler.savePreferences(fragment.periodRange, fragment.cycleRange, fragment.selectedDate, false);
        this.fragment.navigateNext();
        return qb.l_2.a;
    }
}
