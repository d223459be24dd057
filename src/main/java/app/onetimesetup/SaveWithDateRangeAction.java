/*
 * Saves the period and cycle ranges together with the selected last-period date, passing false as
 * the final flag, and then moves on through navigateNext.
 */
package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SaveWithDateRangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public SaveWithDateRangeAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        CyclePreferences dataHandler = this.fragment.getOneTimeDataHandler();
        OneTimeSetupFragment fragment = this.fragment;
        // Passes the same arguments as SaveWithDateAction. selectedDate can be null if the user
        // has not picked a date.
        dataHandler.savePreferences(fragment.periodRange, fragment.cycleRange, fragment.selectedDate, false);
        this.fragment.navigateNext();
        return kotlin.Unit.INSTANCE;
    }
}
