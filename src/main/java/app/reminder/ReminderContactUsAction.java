/*
 * Handler for the dialog's contact-us choice: it logs Reminder_Not_Working_Contact_Us and then, if
 * the fragment still has a context, sends feedback through FeedbackEmailSender with a title naming
 * the app and its version and a body asking for phone details.
 */
package app.reminder;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import app.feedback.FeedbackEmailSender;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ReminderContactUsAction extends Lambda implements Function0 {
    public final ReminderFragment fragment;

    public ReminderContactUsAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.analytics.logEvent("Reminder_Not_Working_Contact_Us", Bundle.EMPTY);
        // The event is logged even when the fragment is detached; the email step is then skipped,
        // because requireContext throws without a context.
        if (this.fragment.getContext() != null) {
            ReminderFragment reminderFragment = this.fragment;
            Context context = reminderFragment.requireContext();
            // If app_name were "Tracker", the title would read "Reminder not working Tracker -
            // 1.4.4".
            String title = "Reminder not working " + reminderFragment.getString(R.string.app_name) + " - " + "1.4.4";
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(R.string.app_name)");
            FeedbackEmailSender.sendFeedback(context, appName, title, "Please tell us more details about your phone.");
        }
        return kotlin.Unit.INSTANCE;
    }
}
