/*
 * No-argument callback that asks the main fragment's shared view model to refresh by calling
 * requestRefresh.
 */
package app.main.fragment;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class ViewModelRefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainFragment fragment;

    public ViewModelRefreshLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        BaseFragment baseFragment = this.fragment;
        int ignored = MainFragment.DEFAULT_FLAG;
        // getCommonViewModel is called through the BaseFragment type, so the shared view model
        // comes from the base class.
        baseFragment.getCommonViewModel().requestRefresh();
        return kotlin.Unit.INSTANCE;
    }
}
