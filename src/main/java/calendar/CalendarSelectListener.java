/*
 * Handles a date selected in the month calendar. It records the date on the host fragment and
 * shows or hides the bottom sheet depending on whether the date lies after the current time. It
 * then restyles the edit-period button for that date and passes the date to the view model.
 */
package calendar;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.haibin.calendarview.CalendarView;

import app.calendar.CalendarDate;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final MonthViewFragment host;
    public final BottomSheetBehavior<LinearLayoutCompat> bottomSheetBehavior;

    public CalendarSelectListener(
            MonthViewFragment host,
            BottomSheetBehavior<LinearLayoutCompat> bottomSheetBehavior
    ) {
        this.host = host;
        this.bottomSheetBehavior = bottomSheetBehavior;
    }

    @Override
    public void onCalendarSelect(CalendarDate calendar, boolean isClick) {
        // A null selection leaves the host's selected date, the sheet and the view model
        // unchanged.
        if(calendar == null) return;

        host.selectedDate = calendar;

        // The date's time in epoch milliseconds, reused for the view model call below.
        final long timeInMillis = calendar.toTimeInMillis();

        // Future dates hide the bottom sheet, past and present dates expand it.
        if(calendar.toTimeInMillis() > System.currentTimeMillis()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        // Restyling is skipped when the binding, the sheet binding or the button is null; the date
        // and the view model are still updated.
        if(host.binding != null
                && host.binding.bottomSheet != null
                && host.binding.bottomSheet.editPeriodButton != null) {
            host.binding.bottomSheet.editPeriodButton.setStyle(
                    R.drawable.bg_corner_radius_16,
                    calendar.toTimeInMillis()
            );
        }

        // Runs for every non-null selection, including future dates that hid the sheet.
        host.getViewModel().selectDate(timeInMillis);
    }

    /**
     * Out-of-range dates are ignored, with no change to the selection, the sheet or the view
     * model.
     */
    @Override
    public void onCalendarOutOfRange(CalendarDate calendar) {

    }
}
