/*
 * No-argument function that passes the host activity, the value 1 and an OpenSymptomsAction to
 * AdGate.run. The symptoms screen opens when that listener's completion callback fires.
 */
package calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ads.gate.AdGate;

public final class ShowSymptomsPickerAction extends Lambda implements Function0 {
    public final MonthViewFragment host;

    public ShowSymptomsPickerAction(MonthViewFragment host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        AdGate.run(
                host.requireActivity(),
                1,
                new OpenSymptomsAction(host)
        );
        return Unit.INSTANCE;
    }
}
