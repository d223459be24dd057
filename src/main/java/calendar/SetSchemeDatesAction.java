/*
 * One-argument function that hands a scheme-date map to the host's calendar view. It skips the
 * call when the binding or the calendar view is absent.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class SetSchemeDatesAction extends Lambda implements Function1 {
    public final MonthViewFragment host;

    public SetSchemeDatesAction(MonthViewFragment host) {
        super(1);
        this.host = host;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a HashMap, since any other type throws ClassCastException.
        HashMap map = (HashMap) o;
        if(host.binding != null
                && host.binding.calendarView != null) {
            host.binding.calendarView.setSchemeDate(map);
        }

        return Unit.INSTANCE;
    }
}
