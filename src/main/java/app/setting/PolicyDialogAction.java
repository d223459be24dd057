/*
 * Shows the rate dialog through RateDialogHelper with two callbacks built from the same fragment:
 * MarkRatedAction, which sets isRated, and FeedbackResultHandler, which routes the typed feedback
 * result.
 */
package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.RateDialogHelper;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho rate dialog action. */
public final class PolicyDialogAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        // requireContext throws IllegalStateException if the fragment is detached, before either
        // callback is created.
        Context context = this.fragment.requireContext();
        MarkRatedAction markRated = new MarkRatedAction(this.fragment);
        FeedbackResultHandler feedbackHandler = new FeedbackResultHandler(this.fragment);
        RateDialogHelper.showRateDialog(context, markRated, feedbackHandler);
        return Unit.INSTANCE;
    }

    public PolicyDialogAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
