/*
 * Saves the chosen period and cycle ranges with no last-period date, passing true as the final
 * flag, and then moves on through navigateNext.
 */
package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class SaveAndExitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public SaveAndExitAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        CyclePreferences dataHandler = this.fragment.getOneTimeDataHandler();
        OneTimeSetupFragment fragment = this.fragment;
        // This differs from SaveSettingsAction only in the last argument, which is true here.
        // Saving comes before navigateNext is called.
        dataHandler.savePreferences(fragment.periodRange, fragment.cycleRange, null, true);
        this.fragment.navigateNext();
        return kotlin.Unit.INSTANCE;
    }
}
