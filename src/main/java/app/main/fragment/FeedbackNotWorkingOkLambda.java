package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class FeedbackNotWorkingOkLambda extends cc.l_2 implements bc.a_2 {
    public final MainFragment fragment;

    public FeedbackNotWorkingOkLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object b() {
        // This is the OK action of the reminder-not-working dialog, and it only logs.
        this.fragment.logEvent("Feedback_Reminder_Not_Working_Ok");
        return qb.l_2.a;
    }
}
