/*
 * Logs "Action_IAP_In_Setting_Fragment" through the fragment, then calls openIap on the fragment's
 * common view model, so the event is recorded before openIap runs. Returns Unit.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho IAP setting click. */
public final class IapSettingAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.logEvent("Action_IAP_In_Setting_Fragment");
        this.fragment.getCommonViewModel().openIap();
        return Unit.INSTANCE;
    }

    public IapSettingAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
