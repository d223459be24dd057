package app.reminder;

import cc.l_2;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

/**
 * Logs the in-app purchase click, then calls the common view model.
 */
public final class IapClickAction extends l_2 implements bc.a_2 {
    public final ReminderFragment fragment;

    public IapClickAction(ReminderFragment reminderFragment) {
        super(0);
        this.fragment = reminderFragment;
    }

    /**
     * Returns the unit value; the result is not used for anything else.
     */
    @Override
    public final Object b() {
        this.fragment.logEvent("Action_IAP_In_Reminder_Fragment");
        this.fragment.getCommonViewModel().d();
        return qb.l_2.a;
    }
}
