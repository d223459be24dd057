/*
 * Saves the chosen period and cycle ranges with no last-period date, passing false as the final
 * flag, and then moves on through navigateNext.
 */
package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SaveSettingsAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public SaveSettingsAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        CyclePreferences dataHandler = this.fragment.getOneTimeDataHandler();
        OneTimeSetupFragment fragment = this.fragment;
        // The date argument is null here, while SaveWithDateAction passes the fragment's
        // selectedDate instead. Saving comes before navigateNext is called.
        dataHandler.savePreferences(fragment.periodRange, fragment.cycleRange, null, false);
        this.fragment.navigateNext();
        return kotlin.Unit.INSTANCE;
    }
}
