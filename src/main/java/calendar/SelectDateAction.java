package calendar;

public final class SelectDateAction extends cc.l_2 implements bc.a_2 {
    public final MonthViewFragment host;
    public final int day;
    public final int month;
    public final int year;

    /**
     * Arguments come in year, month, day order, which differs from the order the fields are
     * declared in.
     */
    public SelectDateAction(
            MonthViewFragment host,
            int year,
            int month,
            int day
    ) {
        super(0);
        this.host = host;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public Object b() {
        // The scroll is skipped when the view binding is gone.
        if(host.binding != null && host.binding.calendarView != null) {
            host.binding.calendarView.scrollToCalendar(year, month, day, true);
        }

        return qb.l_2.a;
    }
}
