/*
 * A second Function0 callback with the same body as HomeRefreshAction: each invoke opens the home
 * fragment's symptom selector and returns Unit.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class HomeRefreshAltAction extends Lambda implements Function0 {

    public final HomeFragment fragment;

    public HomeRefreshAltAction(HomeFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.openSymptomSelector();
        return Unit.INSTANCE;
    }
}
