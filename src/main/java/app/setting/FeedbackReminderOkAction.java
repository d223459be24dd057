/*
 * Logs the analytics event "Feedback_Reminder_Not_Working_Ok" through the fragment and returns
 * Unit. FeedbackResultHandler passes it as the first action to the reminder-not-working dialog,
 * next to ReminderFeedbackMailAction.
 */
package app.setting;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import kotlin.jvm.internal.Lambda;

/** Kotlin Lambda cho feedback reminder ok action. */
public final class FeedbackReminderOkAction extends Lambda implements Function0 {
    @NonNull
    public final SettingFragment fragment;

    @Override
    @NonNull
    public final Object invoke() {
        this.fragment.logEvent("Feedback_Reminder_Not_Working_Ok");
        return Unit.INSTANCE;
    }

    public FeedbackReminderOkAction(@NonNull SettingFragment settingFragment) {
        super(0);
        this.fragment = settingFragment;
    }
}
