/*
 * One-argument Kotlin callback that passes each list it receives to the home fragment's list
 * adapter.
 */
package app.home;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public final class SubmitListAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public SubmitListAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument is cast to a raw List, so any other type throws ClassCastException. When
        // the adapter is null the list is dropped.
        final List list = (List) arg;
        var adapter = fragment.listAdapter;
        if (adapter != null) {
            adapter.submitList(list);
        }
        return Unit.INSTANCE;
    }
}
