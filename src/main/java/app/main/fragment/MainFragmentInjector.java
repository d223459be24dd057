/*
 * Component interface that HiltBaseFragment casts to in order to inject MainFragment.
 */
package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public interface MainFragmentInjector {
    void inject(MainFragment fragment);
}
