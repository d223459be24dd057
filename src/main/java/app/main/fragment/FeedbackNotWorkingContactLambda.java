package app.main.fragment;

import android.content.Context;
import android.os.Bundle;

import app.feedback.FeedbackEmailSender;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class FeedbackNotWorkingContactLambda extends cc.l_2 implements bc.a_2 {
    public final MainFragment fragment;

    public FeedbackNotWorkingContactLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object b() {
        this.fragment.analytics.logEvent(Bundle.EMPTY, "Feedback_Reminder_Not_Working_Contact_Us");
        Context context = this.fragment.n0();
        MainFragment mainFragment = this.fragment;
        // The subject is the prefix, then the app name, then " - " and the version literal. For
        // example, app name X gives "Reminder not working X - 1.4.4".
        String subject = android.support.v4.media.a_2.a("Reminder not working ").append(mainFragment.J(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.app_name)).append(" - ").append("1.4.4").toString();
        String string = context.getString(perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R.string.app_name);
        cc.k_2.e(string, "getString(R.string.app_name)");
        // The body asks the user for phone details, while the subject names the reminder problem.
        FeedbackEmailSender.sendFeedback(context, string, subject, "Please tell us more details about your phone.");
        return qb.l_2.a;
    }
}
