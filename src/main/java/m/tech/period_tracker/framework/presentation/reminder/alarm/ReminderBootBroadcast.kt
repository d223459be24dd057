/*
 * Re-arms the reminder alarm: when a broadcast PendingIntent with request code 164 for
 * ReminderBroadcast already exists it is cancelled, and a new wakeup alarm is then set for 00:01
 * of the next day. ReminderBroadcast uses the same request code, intent target and flags, so both
 * receivers manage one shared alarm slot.
 */
package m.tech.period_tracker.framework.presentation.reminder.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import timber.log.Timber
import java.util.Calendar

class ReminderBootBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // FLAG_NO_CREATE makes getBroadcast return null instead of creating an intent, so this
        // only tests whether the alarm is already pending.
        if (PendingIntent.getBroadcast(
                context,
                164,
                Intent(context, ReminderBroadcast::class.java),
                PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE
            ) != null
        ) {
            // if the alarm is currently set, cancel it
            Timber.d("cancelling alarm")
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                164,
                Intent(context, ReminderBroadcast::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager =
                context?.getSystemService(
                    Context.ALARM_SERVICE,
                ) as? AlarmManager
            alarmManager?.cancel(pendingIntent)
        }
        // set alarm
        val inst = Calendar.getInstance()
        // Calendar rolls an overflowing day over, e.g. 31 January + 1 becomes 1 February; seconds
        // and milliseconds keep their current values.
        inst[Calendar.DAY_OF_MONTH] = inst[Calendar.DAY_OF_MONTH] + 1
        inst[Calendar.HOUR_OF_DAY] = 0
        inst[Calendar.MINUTE] = 1
        val alarmIntent = PendingIntent.getBroadcast(
            context,
            164,
            Intent(context, ReminderBroadcast::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val alarmManager =
            context?.getSystemService(
                Context.ALARM_SERVICE,
            ) as AlarmManager

        // setAndAllowWhileIdle fires once and can wake the device even when idle;
        // ReminderBroadcast schedules the following run itself.
        alarmManager.setAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            inst.timeInMillis,
            alarmIntent
        )
    }
}
