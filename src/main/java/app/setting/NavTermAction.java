/*
 * Navigates from settings to the terms screen through the fragment's navigateSafely, using
 * action_settingFragment_to_termFragment. Returns Unit.INSTANCE as the Function0 result, with no
 * other side effects.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho terms navigation. */
public final class NavTermAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.navigateSafely(R.id.action_settingFragment_to_termFragment);
        return Unit.INSTANCE;
    }

    public NavTermAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
