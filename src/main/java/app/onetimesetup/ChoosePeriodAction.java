/*
 * Opens the range picker for period length, seeded with the period range held by the fragment's
 * CyclePreferences handler.
 */
package app.onetimesetup;

import app.di.CyclePreferences;
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

public final class ChoosePeriodAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    public final OneTimeSetupFragment fragment;

    public ChoosePeriodAction(OneTimeSetupFragment fragment)
    {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke()
    {
        OneTimeSetupFragment fragment = this.fragment;
        // Any type other than "TYPE_CHOOSE_CYCLE" makes CycleTypeListener fall back to the period
        // defaults of 5 to 7 days or exactly 7 days.
        String type = "TYPE_CHOOSE_PERIOD";
        CyclePreferences dataHandler = fragment.getOneTimeDataHandler();
        OneTimeSetupFragment.showRangePicker(fragment, type, dataHandler.getPeriodRange());
        // Returns Unit because Function0 needs a result, and callers ignore it.
        return kotlin.Unit.INSTANCE;
    }
}
