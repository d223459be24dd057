/*
 * Builds the text "Feedback & Request feature <app name> - 1.4.4" and passes it, the app name and
 * an empty string to FeedbackEmailSender.sendFeedback, then returns Unit.
 */
package app.setting;

import android.content.Context;

import androidx.annotation.NonNull;

import kotlin.Unit;
import app.feedback.FeedbackEmailSender;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho feedback mail click. */
public final class FeedbackMailAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        // requireContext throws IllegalStateException when the fragment is detached, so nothing is
        // sent in that case.
        Context context = this.fragment.requireContext();
        StringBuilder sb = new StringBuilder();
        sb.append("Feedback & Request feature ");
        // The app name is read twice, through the fragment for the text and through the context
        // for the second argument; with an app name of "Tracker" the text becomes "Feedback &
        // Request feature Tracker - 1.4.4".
        sb.append(fragment.getString(R.string.app_name));
        sb.append(" - 1.4.4");
        String stringBuilder = sb.toString();
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
        FeedbackEmailSender.sendFeedback(context, string, stringBuilder, "");
        return Unit.INSTANCE;
    }

    public FeedbackMailAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
