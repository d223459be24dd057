/*
 * Handles the two-argument result that PolicyDialogAction's rate dialog reports: an int type and a
 * feedback string. Type 2 shows the reminder-not-working dialog with FeedbackReminderOkAction and
 * ReminderFeedbackMailAction. Type 3 logs "Feedback_Too_many_ads" and navigates to the elleTix
 * screen. Any other type mails the feedback text through FeedbackEmailSender.
 */
package app.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.feedback.FeedbackEmailSender;
import kotlin.jvm.functions.Function2;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.DialogUtils;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Lambda cho RateDialogHelper feedback callback (binary function). Xử lý logic xử lý
 * feedback kết quả.
 */
public final class FeedbackResultHandler extends Lambda implements Function2 {
    @NonNull
    public final SettingFragment fragment;

    public FeedbackResultHandler(@NonNull SettingFragment settingFragment) {
        super(2);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object type, Object feedback) {
        // Unboxes the generic arguments; a type that is not a Number, or feedback that is not a
        // String, throws ClassCastException.
        return apply(((Number) type).intValue(), (String) feedback);
    }

    @NonNull
    public Object apply(int type, @Nullable String feedback) {
        // A null feedback throws here, before any branch runs, whatever the type.
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        if (type != 2) {
            if (type != 3) {
                Context context = this.fragment.requireContext();
                String string = context.getString(R.string.app_name);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
                // For example, type 1 with feedback "crash" calls sendFeedback with the context,
                // the app name, null and "crash".
                FeedbackEmailSender.sendFeedback(context, string, null, feedback);
            } else {
                this.fragment.analytics.logEvent("Feedback_Too_many_ads", Bundle.EMPTY);
                this.fragment.navigateSafely(R.id.action_settingFragment_to_elleTixFragment);
            }
        } else {
            // Uses getContext rather than requireContext, so a detached fragment skips the dialog;
            // the cast below throws ClassCastException if the context is not a
            // FragmentContextWrapper.
            Context context = this.fragment.getContext();
            if (context != null) {
                LifecycleOwner fragmentManager = this.fragment.getViewLifecycleOwner();
                DialogUtils.showReminderNotWorkingDialog(
                        (ViewComponentManager.FragmentContextWrapper) context, fragmentManager,
                        new FeedbackReminderOkAction(fragment),
                        new ReminderFeedbackMailAction(fragment)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
