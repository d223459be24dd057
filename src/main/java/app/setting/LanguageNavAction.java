/*
 * Sets the common view model's languageFlag to false, then navigates from settings to the language
 * chooser through navigateSafely. Because the flag is written first, it already holds false when
 * navigation is requested. Returns Unit.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho language navigation. */
public final class LanguageNavAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.getCommonViewModel().languageFlag.setValue(Boolean.valueOf(false));
        this.fragment.navigateSafely(R.id.action_settingFragment_to_languageChooserFragment2);
        return Unit.INSTANCE;
    }

    public LanguageNavAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
