/*
 * Calendar listener that records the day the user taps as the last-period date on the bottom
 * sheet, replacing whatever was stored before.
 */
package app.onetimesetup;

import android.widget.CalendarView;

import m.tech.period_tracker.framework.presentation.onetimesetup.ChooseLastPeriodBottomSheet;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener
{
    public final ChooseLastPeriodBottomSheet fragment;

    public CalendarDateListener(ChooseLastPeriodBottomSheet fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView calendarView, int year, int month, int dayOfMonth)
    {
        ChooseLastPeriodBottomSheet sheet = this.fragment;

        /* CalendarView months are 0-indexed; the stored date uses 1-indexed months. */
        sheet.selectedDate = new kotlin.Triple<>(dayOfMonth, month + 1, year);
    }
}
