/*
 * Opens the range picker for cycle length, seeded with the cycle range held by the fragment's
 * CyclePreferences handler.
 */
package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class ChooseCycleAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public ChooseCycleAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        OneTimeSetupFragment fragment = this.fragment;
        // This string must match the one CycleTypeListener checks, which picks the cycle defaults
        // of 26 to 30 days or exactly 28 days.
        String type = "TYPE_CHOOSE_CYCLE";
        CyclePreferences dataHandler = fragment.getOneTimeDataHandler();
        OneTimeSetupFragment.showRangePicker(fragment, type, dataHandler.getCycleRange());
        // Returns Unit because Function0 needs a result, and callers ignore it.
        return kotlin.Unit.INSTANCE;
    }
}
