package app.reminder;

import cc.l_2;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

/**
 * Dialog OK action that only logs an analytics event.
 */
public final class ReminderOkAction extends l_2 implements bc.a_2 {
    public final ReminderFragment fragment;

    public ReminderOkAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    @Override
    public final Object b() {
        this.fragment.logEvent("Reminder_Not_Working_Ok");
        return qb.l_2.a;
    }
}
