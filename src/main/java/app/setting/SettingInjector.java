/*
 * HiltBaseFragment casts its generated component to this interface to inject a SettingFragment.
 */
package app.setting;

import m.tech.period_tracker.framework.presentation.more.SettingFragment;

public interface SettingInjector {
    void inject(SettingFragment fragment);
}
