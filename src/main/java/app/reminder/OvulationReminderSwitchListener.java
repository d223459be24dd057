/*
 * Switch listener for the ovulation reminder: on every toggle it requests notification permission,
 * stores the switch state under ReminderOvulation, then reschedules alarms.
 */
package app.reminder;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

public final class OvulationReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ReminderFragment fragment;

    public OvulationReminderSwitchListener(ReminderFragment reminderFragment) {
        this.fragment = reminderFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReminderFragment reminderFragment = this.fragment;
        int i = ReminderFragment.NONE;
        Intrinsics.checkNotNullParameter(reminderFragment, "this$0");
        // Its outcome is not checked here; the save and the reschedule run after it returns in
        // every case.
        reminderFragment.requestNotificationPermission();
        // commit() finishes the write before returning, so scheduleAlarm sees the new value if it
        // reads this key.
        reminderFragment.getPrefUtil().editor.putBoolean("ReminderOvulation", isChecked).commit();
        reminderFragment.scheduleAlarm();
    }
}
