package app.home;

import com.haibin.calendarview.CalendarView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.ui.binding.CalendarScreenBinding;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/** Passes the given scheme dates to the calendar of a [HomeFragment]. */
public final class HomeSchemeDateUpdater
        extends Lambda
        implements Function1 {

    /** [HomeFragment] reference lambda uses. */
    public final HomeFragment fragment;

    @Override
    public final Object invoke(final Object value) {
        // A value that is not a HashMap throws ClassCastException here.
        HashMap it = (HashMap) value;
        CalendarScreenBinding localBinding = (CalendarScreenBinding) this.fragment.binding;
        // If the binding or its calendar view is null, the dates are dropped without error and
        // nothing is retried.
        if (localBinding != null) {
            CalendarView calendarView = localBinding.calendarView;
            if (calendarView != null) {
                calendarView.setSchemeDate(it);
            }
        }
        return Unit.INSTANCE;
    }

    /** @param fragment What to store in [fragment]. */
    public HomeSchemeDateUpdater(final HomeFragment fragment) {
        // The 1 matches the single parameter of invoke.
        super(1);
        this.fragment = fragment;
    }
}
