/*
 * One-argument callback that stores isRated as true in the fragment's AppPreferences, whatever
 * rating it receives. PolicyDialogAction passes it to RateDialogHelper.showRateDialog.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.AppPreferences;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho mark as rated. */
public final class MarkRatedAction extends Lambda implements Function1 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the argument; a value that is not a Number throws ClassCastException.
        return invoke(((Number) obj).intValue());
    }

    public MarkRatedAction(@NonNull SettingFragment settingFragment) {
        super(1);
        this.fragment = settingFragment;
    }

    @NonNull
    public final Object invoke(int rating) {
        AppPreferences preferences = fragment.prefUtil;
        // An uninitialized prefUtil throws UninitializedPropertyAccessException, so the throw null
        // after it is never reached.
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        // The rating value itself is never stored; only the boolean flag is written.
        preferences.editor.putBoolean("isRated", true).apply();
        return Unit.INSTANCE;
    }
}
