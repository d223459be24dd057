/*
 * Handles the daily reminder alarm. Each time it fires, it first schedules the next run for 00:01
 * tomorrow. It then reads three reminder toggles from preferences and, if any is on, asks
 * CalendarUtils what kind of day today is. Depending on that day type and the day-of-cycle number,
 * it posts a period, ovulation or easy-pregnant notification; the first two go through
 * NotificationHelper and the last is built here. super.onReceive runs before any injected field is
 * touched.
 */
package m.tech.period_tracker.framework.presentation.reminder.alarm

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.di.CyclePreferences
import injection.InjectingBroadcastReceiver
import timber.log.Timber
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.util.AppPreferences
import app.reminder.NotificationHelper
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import java.util.Calendar
import javax.inject.Inject

class ReminderBroadcast : InjectingBroadcastReceiver() {

    /**
     * Supplies the three reminder toggles and the lead-day limits that the computed distances are
     * compared against.
     */
    @Inject
    lateinit var prefUtil: AppPreferences

    /**
     * Its applyToCalendarUtils call is made before any CalendarUtils value is read in onReceive.
     */
    @Inject
    lateinit var oneTimeDataHandler: CyclePreferences

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.d("I'm in reminder broad cast")

        // Rescheduling happens before every early return below, so the daily chain continues even
        // when all reminders are off or today has no day number.
        if (context != null) {
            Timber.d("I'm in reset alarm")
            val inst: Calendar = Calendar.getInstance()
            // Next day at 00:01; request code 164 and FLAG_UPDATE_CURRENT reuse the same
            // PendingIntent that ReminderBootBroadcast creates.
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
                context.getSystemService(
                    Context.ALARM_SERVICE,
                ) as AlarmManager

            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                inst.timeInMillis,
                alarmIntent
            )
        }


        val isPeriodEnabled = prefUtil.preferences.getBoolean(
            "ReminderPeriod",
            false
        )

        val isOvulationEnabled = prefUtil.preferences.getBoolean(
            "ReminderOvulation",
            false
        )

        val isEasyPregnantEnabled = prefUtil.preferences.getBoolean(
            "ReminderEasyPregnant",
            false
        )

        // With all three toggles off no notification can be posted, so the calendar work is
        // skipped.
        if (!isPeriodEnabled && !isOvulationEnabled && !isEasyPregnantEnabled)
            return

        // Must precede getDayInfo and the cycleLength and ovulationDay reads below.
        oneTimeDataHandler.applyToCalendarUtils()


        // first is the day type and second is the day of the cycle as a string, converted with
        // toInt below.
        val currentDayInfo =
            CalendarUtils.getDayInfo(System.currentTimeMillis())
        Timber.d("test ${currentDayInfo.first} - ${currentDayInfo.second} - ${currentDayInfo.third}")

        // An empty day number means no notification of any kind is posted today.
        if (currentDayInfo.second.isEmpty())
            return
        if (isPeriodEnabled) {
            if (currentDayInfo.first == CalendarUtils.DayType.PERIOD) {
                Timber.d("Period Day ${currentDayInfo.second}")
                if (context != null) {
                    NotificationHelper.showPeriodNotification(
                        currentDayInfo.second.toInt(),
                        0,
                        context,
                        true
                    )
                }
            } else {
                val cycleLength = CalendarUtils.cycleLength
                // The day is clamped to the cycle length, e.g. cycleLength 28 and day 25 gives
                // periodIn 28 - 25 + 1 = 4, while day 40 is clamped to 28 and gives periodIn 1.
                val dayCircle = if (currentDayInfo.second.toInt() <= cycleLength) {
                    currentDayInfo.second.toInt()
                } else {
                    cycleLength
                }
                val periodIn = CalendarUtils.cycleLength - dayCircle + 1
                // Only posts when the next period is at most the configured number of days away.
                if (periodIn <= prefUtil.getReminderPeriodDay()) {
                    Timber.d("Period In $periodIn days")
                    if (context != null) {
                        NotificationHelper.showPeriodNotification(0, periodIn, context, false)
                    }
                }
            }
        }

        if (isOvulationEnabled) {
            if (currentDayInfo.first == CalendarUtils.DayType.OVULATION) {
                Timber.d("Ovulation Day ${currentDayInfo.second}")

                if (context != null) {
                    NotificationHelper.showOvulationNotification(
                        0,
                        context,
                        true
                    )
                }
            } else {
                // E.g. ovulationDay 14 and day 10 gives ovulationIn 4.
                val ovulationIn =
                    CalendarUtils.ovulationDay - currentDayInfo.second.toInt()

                // ovulationIn is zero or negative once the ovulation day has passed, so those days
                // post nothing.
                if (ovulationIn > 0 &&
                    ovulationIn <= prefUtil.getReminderOvulationDay()
                ) {
                    Timber.d("Ovulation In $ovulationIn days")
                    if (context != null) {
                        NotificationHelper.showOvulationNotification(
                            ovulationIn,
                            context,
                            false
                        )
                    }
                }
            }
        }

        if (isEasyPregnantEnabled) {
            if (currentDayInfo.first == CalendarUtils.DayType.EASY_PREGNANT) {
                Timber.d("Easy pregnant")
                if (context != null) {
                    // The analytics event is logged before the notification is built and shown.
                    Firebase.analytics.logEvent(
                        "Notification_easy_pregnant_posted",
                        null
                    )
                    // The channel is created before notify so the builder's reminder_channel_id
                    // refers to an existing channel.
                    NotificationHelper.createNotificationChannel(context)

                    var builder =
                        NotificationCompat.Builder(
                            context,
                            "reminder_channel_id"
                        )
                            .setContentTitle(
                                "Period Tracker"
                            )
                            .setContentText(
                                "Easy pregnant days. Tap to view details"
                            )
                            .setSmallIcon(R.drawable.placeholder)
                            .setContentIntent(
                                NotificationHelper.createTrackEventPendingIntent(
                                    context, "Notification_easy_pregnant"
                                )
                            )
                            .setAutoCancel(true)
                            .setColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorNotification
                                )
                            )
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

                    with(NotificationManagerCompat.from(context)) {
                        // The fixed id 102 makes a later easy-pregnant notification replace one
                        // that is still showing.
                        notify(102, builder.build())
                    }
                }
            }
        }
    }
}
