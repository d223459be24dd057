/*
 * Navigates from settings to the elleTix screen through the fragment's navigateSafely and returns
 * Unit. FeedbackResultHandler uses the same action id for type 3, but it also logs an analytics
 * event first.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho elleTix navigation. */
public final class NavElleTixAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.navigateSafely(R.id.action_settingFragment_to_elleTixFragment);
        return Unit.INSTANCE;
    }

    public NavElleTixAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
