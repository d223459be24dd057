/*
 * No-argument Kotlin callback that opens the symptom selector on the held home fragment each time
 * it is invoked, returning Unit to satisfy Function0.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class HomeRefreshAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public HomeRefreshAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.openSymptomSelector();
        return Unit.INSTANCE;
    }
}
