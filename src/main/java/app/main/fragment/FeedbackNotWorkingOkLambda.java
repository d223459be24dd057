/*
 * Dismiss action for the reminder-not-working dialog; it only records an analytics event through
 * the fragment and returns Unit, with no navigation or other side effect.
 */
package app.main.fragment;

import m.tech.period_tracker.framework.presentation.main.MainFragment;

public final class FeedbackNotWorkingOkLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainFragment fragment;

    public FeedbackNotWorkingOkLambda(MainFragment mainFragment) {
        super(0);
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.logEvent("Feedback_Reminder_Not_Working_Ok");
        return kotlin.Unit.INSTANCE;
    }
}
