package app.setting;

import androidx.annotation.NonNull;

import result.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho event trên common view model. */
public final class ClearEventAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        BaseFragment settingFragment = this.fragment;
        // INIT_FLAG is read here but not used afterwards.
        int initFlag = SettingFragment.DEFAULT_FLAG;
        Unit unit;
        // Each call posts a new Event wrapping Unit to navigateToOneTimeSetup, and the same Unit is
        // returned.
        settingFragment.getCommonViewModel().navigateToOneTimeSetup.setValue(new Event<>(unit = Unit.INSTANCE));
        return unit;
    }

    public ClearEventAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
