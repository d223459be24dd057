package app.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import core.Unit;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import app.feedback.FeedbackEmailSender;
import app.functional.BinaryFunction;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import m.tech.period_tracker.util.DialogUtils;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Kotlin Lambda cho RateDialogHelper feedback callback (binary function). Xử lý logic xử lý
 * feedback kết quả.
 */
public final class FeedbackResultHandler extends Lambda implements BinaryFunction {
    @NonNull
    public final SettingFragment fragment;

    public FeedbackResultHandler(@NonNull SettingFragment settingFragment) {
        super(2);
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke(Object type, Object feedback) {
        return apply(((Number) type).intValue(), (String) feedback);
    }

    @NonNull
    public Object apply(int type, @Nullable String feedback) {
        // A null feedback string is rejected here despite the annotation.
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        // Type 2 opens the reminder dialog, and type 3 logs and opens why-ads. Any other type
        // mails the feedback text with a null subject.
        if (type != 2) {
            if (type != 3) {
                Context context = this.fragment.n0();
                String string = context.getString(R.string.app_name);
                Intrinsics.checkNotNullValue(string, "getString(R.string.app_name)");
                FeedbackEmailSender.sendFeedback(context, string, null, feedback);
            } else {
                this.fragment.analytics.log(Bundle.EMPTY, "Feedback_Too_many_ads");
                this.fragment.navigateSafely(R.id.action_settingFragment_to_elleTixFragment);
            }
        } else {
            // The cast below relies on D() returning the fragment's context wrapper. With no
            // context, no dialog is shown.
            Context context = this.fragment.D();
            if (context != null) {
                androidx.fragment.app.a1_2 fragmentManager = this.fragment.K();
                DialogUtils.showReminderNotWorkingDialog(
                        (ViewComponentManager$FragmentContextWrapper) context, fragmentManager,
                        new FeedbackReminderOkAction(fragment),
                        new ReminderFeedbackMailAction(fragment)
                );
            }
        }
        return Unit.INSTANCE;
    }
}
