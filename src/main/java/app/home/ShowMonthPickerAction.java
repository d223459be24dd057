/*
 * Function0 callback that sends month view navigation through AdGate.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.ads.gate.AdGate;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class ShowMonthPickerAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public ShowMonthPickerAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // AdGate.run receives the hosting activity, the value 1 and a MonthViewNavigator whose
        // onComplete opens the month view, so the screen opens only if AdGate calls it back.
        AdGate.run(
                fragment.requireActivity(),
                1,
                new MonthViewNavigator(fragment)
        );
        return Unit.INSTANCE;
    }
}
