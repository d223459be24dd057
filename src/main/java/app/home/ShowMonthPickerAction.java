package app.home;

import app.core.Unit;
import app.functional.Function0;
import app.gate.ActionGate;
import app.lambda.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class ShowMonthPickerAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public ShowMonthPickerAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The month view is opened by the navigator's completion callback, not directly here.
        ActionGate.proceed(
                fragment.l0(),
                1,
                new MonthViewNavigator(fragment)
        );
        return Unit.INSTANCE;
    }
}
