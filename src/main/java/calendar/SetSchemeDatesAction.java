package calendar;

import java.util.HashMap;

public final class SetSchemeDatesAction extends cc.l_2 implements bc.l_2 {
    public final MonthViewFragment host;

    public SetSchemeDatesAction(MonthViewFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object h(Object o) {
        // The argument must be a HashMap, or this cast throws ClassCastException.
        HashMap map = (HashMap) o;
        // The scheme dates are dropped when the view binding is gone.
        if(host.binding != null
                && host.binding.calendarView != null) {
            host.binding.calendarView.setSchemeDate(map);
        }

        return qb.l_2.a;
    }
}
