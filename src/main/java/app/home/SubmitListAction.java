package app.home;

import java.util.List;

import app.core.Unit;
import app.functional.Function1;
import app.lambda.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class SubmitListAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public SubmitListAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // Unchecked cast: a non-list argument throws. The list is dropped when no adapter exists
        // yet.
        final List list = (List) arg;
        var adapter = fragment.listAdapter;
        if (adapter != null) {
            adapter.r(list);
        }
        return Unit.INSTANCE;
    }
}
