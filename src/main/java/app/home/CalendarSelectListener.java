/*
 * Reacts to a date picked in the calendar view: stores it on the home fragment, shows a label for
 * it, then tells the view model and the fragment which day is selected.
 */
package app.home;

import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

import app.calendar.CalendarDate;

import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class CalendarSelectListener implements CalendarView.OnCalendarSelectListener {
    public final HomeFragment fragment;

    public CalendarSelectListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCalendarSelect(CalendarDate calendar, boolean isClick) {
        // A null selection is ignored, so the previous selected date, label and view model state
        // stay as they were.
        if (calendar == null) {
            return;
        }
        fragment.selectedDate = calendar;
        final Calendar todayCalendar = CalendarUtils.getTodayCalendar();
        long timeInMillis = calendar.toTimeInMillis();
        // Only an exact millisecond match with today's calendar shows the localized "today"
        // string.
        if (timeInMillis == todayCalendar.getTimeInMillis()) {
            var binding = fragment.binding;
            // The label is skipped when the binding is gone, but the view model and fragment
            // updates below still run.
            var textView = binding != null ? binding.selectedDateText : null;
            if (textView != null) {
                textView.setText(
                        fragment.getString(R.string.today)
                );
            }
        } else {
            // A date in the current year uses the month-day format, and a date in any other year
            // uses the full date format.
            if (calendar.year == todayCalendar.get(Calendar.YEAR)) {
                var binding = fragment.binding;
                var textView = binding != null ? binding.selectedDateText : null;
                if (textView != null) {
                    textView.setText(
                            fragment.monthDayFormat.format(timeInMillis)
                    );
                }
            } else {
                var binding = fragment.binding;
                var textView = binding != null ? binding.selectedDateText : null;
                if (textView != null) {
                    textView.setText(
                            fragment.fullDateFormat.format(timeInMillis)
                    );
                }
            }
        }
        // The view model is updated before showDate, and both get the same millisecond value that
        // was used for the label.
        fragment.getViewModel().selectDate(timeInMillis);
        fragment.showDate(timeInMillis);
    }

    @Override
    public final void onCalendarOutOfRange(CalendarDate calendar) {

    }
}
