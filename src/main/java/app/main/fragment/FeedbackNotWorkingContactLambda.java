/*
 * Contact action for the reminder-not-working dialog. It logs an analytics event and then opens a
 * feedback e-mail through FeedbackEmailSender. The subject joins a fixed prefix, the app's name, a
 * dash and a version string. The body asks the user for details about their phone.
 */
package app.main.fragment;

import android.content.Context;
import android.os.Bundle;

import app.feedback.FeedbackEmailSender;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class FeedbackNotWorkingContactLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainFragment fragment;

    public FeedbackNotWorkingContactLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.analytics.logEvent("Feedback_Reminder_Not_Working_Contact_Us", Bundle.EMPTY);
        // requireContext throws if the fragment is no longer attached, so this callback must run
        // while the fragment is attached.
        Context context = this.fragment.requireContext();
        MainFragment mainFragment = this.fragment;
        String subject = new StringBuilder("Reminder not working ").append(mainFragment.getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.app_name)).append(" - ").append("1.4.4").toString();
        String string = context.getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.app_name);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_name)");
        FeedbackEmailSender.sendFeedback(context, string, subject, "Please tell us more details about your phone.");
        return kotlin.Unit.INSTANCE;
    }
}
