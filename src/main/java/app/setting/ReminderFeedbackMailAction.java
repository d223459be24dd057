/*
 * Logs the contact-us analytics event, then mails through FeedbackEmailSender with the app name,
 * the text "Reminder not working <app name> - 1.4.4" and a fixed request for phone details.
 * FeedbackResultHandler passes it as the second action to the reminder-not-working dialog.
 */
package app.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import kotlin.Unit;
import app.feedback.FeedbackEmailSender;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho feedback mail from quick feedback dialog. */
public final class ReminderFeedbackMailAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.analytics.logEvent("Feedback_Reminder_Not_Working_Contact_Us", Bundle.EMPTY);
        // requireContext throws when the fragment is detached, but by then the analytics event has
        // already been logged.
        Context context = this.fragment.requireContext();
        StringBuilder sb = new StringBuilder();
        sb.append("Reminder not working ");
        sb.append(fragment.getString(R.string.app_name));
        sb.append(" - 1.4.4");
        String stringBuilder = sb.toString();
        String string = context.getString(R.string.app_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
        FeedbackEmailSender.sendFeedback(context, string, stringBuilder, "Please tell us more details about your phone.");
        return Unit.INSTANCE;
    }

    public ReminderFeedbackMailAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
