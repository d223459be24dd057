package app.home;

import app.core.Unit;
import app.functional.Function0;
import app.lambda.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

/**
 * Callback with no arguments that opens the fragment's symptom selector and returns Unit.
 */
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
