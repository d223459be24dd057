/*
 * Zero-argument callback for the dialog's OK choice; its only effect is logging
 * Reminder_Not_Working_Ok through the fragment before returning Unit.
 */
package app.reminder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

public final class ReminderOkAction extends Lambda implements Function0 {
    public final ReminderFragment fragment;

    public ReminderOkAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.logEvent("Reminder_Not_Working_Ok");
        return kotlin.Unit.INSTANCE;
    }
}
