package app.main.fragment;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class ViewModelRefreshLambda extends cc.l_2 implements bc.a_2 {
    public final MainFragment fragment;

    public ViewModelRefreshLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object b() {
        BaseFragment baseFragment = this.fragment;
        int ignored = MainFragment.DEFAULT_INDEX;
        // Only refreshes the common view model; DEFAULT_INDEX is read but does not affect the
        // call.
        baseFragment.getCommonViewModel().refresh();
        return qb.l_2.a;
    }
}
