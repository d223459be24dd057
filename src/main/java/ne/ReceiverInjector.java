package ne;

import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast;

/**
 * The application component injects the reminder alarm receiver through this.
 */
public interface ReceiverInjector {
    void injectReminderBroadcast(ReminderBroadcast broadcast);
}
