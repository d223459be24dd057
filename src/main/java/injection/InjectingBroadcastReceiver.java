package injection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast;

import ne.ReceiverInjector;

/**
 * Hilt base of the reminder alarm receiver: the first onReceive injects the receiver's fields from
 * the application component, so subclasses call super.onReceive before reading them.
 */
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((ReceiverInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectReminderBroadcast((ReminderBroadcast) this);
                    injected = true;
                }
            }
        }
    }
}
