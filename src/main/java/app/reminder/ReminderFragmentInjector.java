/*
 * Component interface that BindingHiltFragment casts to when injecting a ReminderFragment.
 */
package app.reminder;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

public interface ReminderFragmentInjector {
    void injectReminderFragment(ReminderFragment reminderFragment);
}
