/*
 * Switch listener on the cycle/period picker sheet that moves between a day range and a single
 * exact day and fills in default values for each mode. The stored type string chooses between
 * cycle defaults and period defaults.
 */
package app.onetimesetup;

import android.widget.CompoundButton;

import java.util.Objects;

import m.tech.period_tracker.framework.presentation.onetimesetup.ChoosePeriodCycleBottomSheet;

public final class CycleTypeListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChoosePeriodCycleBottomSheet fragment;

    /**
     * Compared with Objects.equals, so a null type does not throw and simply gets the period
     * values.
     */
    public final String type;

    public CycleTypeListener(ChoosePeriodCycleBottomSheet fragment, String type)
    {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
    {
        ChoosePeriodCycleBottomSheet sheet = this.fragment;
        String type = this.type;

        /* Cycle selection and period selection use different day defaults. */
        if(isChecked)
        {
            // Checked selects range mode. For "TYPE_CHOOSE_CYCLE" this shows 26 to 30, and for any
            // other type it shows 5 to 7.
            sheet.showDayRange(Objects.equals(type, "TYPE_CHOOSE_CYCLE") ? 26 : 5,
                               Objects.equals(type, "TYPE_CHOOSE_CYCLE") ? 30 : 7,
                               true);
        }
        else
        {
            // Unchecked selects exact mode, showing 28 for the cycle type and 7 otherwise.
            sheet.showExactDay(Objects.equals(type, "TYPE_CHOOSE_CYCLE") ? 28 : 7, true);
        }
    }
}
