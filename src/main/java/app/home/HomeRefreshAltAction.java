package app.home;

import app.core.Unit;
import app.functional.Function0;
import app.lambda.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/**
 * Behaves the same as HomeRefreshAction: it opens the fragment's symptom selector.
 */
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
