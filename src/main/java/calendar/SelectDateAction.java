/*
 * No-argument function that scrolls the host's month calendar to a fixed year, month and day and
 * returns Unit. It does nothing when the binding or the calendar view is absent.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectDateAction extends Lambda implements Function0 {
    public final MonthViewFragment host;
    public final int day;
    public final int month;
    public final int year;

    public SelectDateAction(
            MonthViewFragment host,
            int year,
            int month,
            int day
    ) {
        // Arity 0 matches Function0.
        super(0);
        this.host = host;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public Object invoke() {
        if(host.binding != null && host.binding.calendarView != null) {
            // The final true asks the calendar to animate the scroll.
            host.binding.calendarView.scrollToCalendar(year, month, day, true);
        }

        return Unit.INSTANCE;
    }
}
