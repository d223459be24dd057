package app.reminder;

import android.content.Context;
import android.os.Bundle;

import cc.k_2;
import cc.l_2;

import app.feedback.FeedbackEmailSender;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Dialog action that opens a feedback email about reminders not working.
 */
public final class ReminderContactUsAction extends l_2 implements bc.a_2 {
    public final ReminderFragment fragment;

    public ReminderContactUsAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object b() {
        // Logged before the attach check, so the event is recorded even when no email is sent.
        this.fragment.analytics.a(Bundle.EMPTY, "Reminder_Not_Working_Contact_Us");
        // The email is skipped when the fragment has no context.
        if (this.fragment.D() != null) {
            ReminderFragment reminderFragment = this.fragment;
            Context context = reminderFragment.n0();
            // For example, "Reminder not working " + app name + " - " + version string.
            String title = "Reminder not working " + reminderFragment.J(R.string.app_name) + " - " + "1.4.4";
            String appName = context.getString(R.string.app_name);
            k_2.e(appName, "getString(R.string.app_name)");
            FeedbackEmailSender.sendFeedback(context, appName, title, "Please tell us more details about your phone.");
        }
        return qb.l_2.a;
    }
}
