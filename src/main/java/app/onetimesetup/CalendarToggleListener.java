/*
 * Switch listener for the last-period sheet that shows either the calendar or the description
 * text, never both at once.
 */
package app.onetimesetup;

import android.view.View;
import android.widget.CompoundButton;

import m.tech.period_tracker.framework.presentation.onetimesetup.ChooseLastPeriodBottomSheet;

public final class CalendarToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final ChooseLastPeriodBottomSheet fragment;

    public CalendarToggleListener(ChooseLastPeriodBottomSheet fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        ChooseLastPeriodBottomSheet sheet = this.fragment;

        // Checked hides the calendar and shows the description, and unchecked does the reverse.
        // The two calls always set opposite visibilities.
        sheet.getBinding().calendarView.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        sheet.getBinding().tvDescription.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
