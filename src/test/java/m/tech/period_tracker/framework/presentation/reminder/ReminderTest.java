/*
 * Covers the reminder feature through the app's own components: the reminder tab's switches,
 * checkbox and wheel pickers, the daily alarm they arm, ReminderBroadcast's notifications, the
 * boot broadcast, and push messages handled by MyFirebaseMessagingService. Each test first writes
 * a 5-day period in a 28-day cycle to APP_PREFERENCES, placed so that today falls on a chosen
 * cycle day. It then either drives the UI or sends a broadcast directly. Results are read from the
 * same preferences and from Robolectric's shadow alarm and notification managers.
 */
package m.tech.period_tracker.framework.presentation.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.provider.FirebaseInitProvider;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import m.tech.period_tracker.MyFirebaseMessagingService;
import m.tech.period_tracker.framework.presentation.MainActivity;
import m.tech.period_tracker.framework.presentation.reminder.alarm.ReminderBroadcast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Issue 12: the reminder tab, the daily alarm and its notifications, the boot receiver and push messages.
 * The app starts with onboarding done and a stored 28-day cycle with 5-day periods.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    /**
     * Shared application context; the preferences read here are the same file the app writes its
     * settings to.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private final SharedPreferences prefs = app.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** Stores the cycle so that today is the given cycle day (1 = the first period day). */
    private SharedPreferences.Editor storeCycleWithTodayOnDay(int cycleDay) {
        Calendar start = Calendar.getInstance();
        // Cycle day n means the start was n - 1 days ago: for day 27 the start is 26 days back, so
        // day 1 of the next 28-day cycle is two days ahead.
        start.add(Calendar.DAY_OF_MONTH, 1 - cycleDay);
        SharedPreferences.Editor editor = prefs.edit().putBoolean("isShowOnboard", true)
                .putInt("userPeriodMin", 5).putInt("userPeriodMax", 5)
                .putInt("userCycleMin", 28).putInt("userCycleMax", 28)
                .putInt("userStartDay", start.get(Calendar.DAY_OF_MONTH))
                .putInt("userStartMonth", start.get(Calendar.MONTH) + 1)
                .putInt("userStartYear", start.get(Calendar.YEAR));
        // Committed at once so the app sees the cycle when it starts; the editor is returned so a
        // test can chain reminder keys and commit again.
        editor.commit();
        return editor;
    }

    /** Starts the app as README's start command does and opens the reminder tab of the bottom bar. */
    private ReminderFragment openReminderTab() throws InterruptedException {
        // Granted before start, so the app holds POST_NOTIFICATIONS from the outset.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_reminder);
        idle(20);
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerMain)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // MainFragment keeps one nav host per tab; the reminder graph is the fourth.
        Fragment host = main.getChildFragmentManager().findFragmentByTag("bottomNavigation#3");
        return (ReminderFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** One step of the wheel forward, as a user (or TalkBack) scrolls it; the wheel moves as it is drawn. */
    private static void scrollForward(View picker) throws InterruptedException {
        picker.getAccessibilityNodeProvider().performAction(View.NO_ID, AccessibilityNodeInfo.ACTION_SCROLL_FORWARD, null);
        // computeScroll is called by hand in each round because nothing draws the wheel under the
        // test, and the scroll only advances there.
        for (int i = 0; i < 10; i++) {
            idle(1);
            picker.computeScroll();
        }
    }

    private ShadowAlarmManager.ScheduledAlarm nextAlarm() {
        // Only the earliest pending alarm is checked; null means none is scheduled.
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
    }

    /** The alarm fires at 00:01 tomorrow and is delivered to ReminderBroadcast. */
    private void assertArmedForTomorrow0001() {
        ShadowAlarmManager.ScheduledAlarm alarm = nextAlarm();
        assertNotNull(alarm);
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The trigger's DAY_OF_YEAR must match tomorrow's, so 00:01 today or on a later day fails.
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), at.get(Calendar.DAY_OF_YEAR));
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(1, at.get(Calendar.MINUTE));
        // The pending intent's saved intent names ReminderBroadcast explicitly.
        assertEquals(ReminderBroadcast.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    private Notification fireAlarmAndGet(int id) throws InterruptedException {
        // An explicit broadcast, so ReminderBroadcast runs as it does when the alarm fires, for
        // whatever date today is.
        app.sendBroadcast(new Intent(app, ReminderBroadcast.class));
        idle(5);
        // Ids seen in these tests: 100 for the period, 101 for ovulation, and 102 with the
        // easy-pregnant box on; null if nothing was posted under that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private static String text(Notification notification) {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void periodReminderOnWithTwoDaysArmsTheAlarmAndStoresTheChoice() throws Exception {
        storeCycleWithTodayOnDay(1);
        ReminderFragment reminder = openReminderTab();
        // The switch turns the period reminder on; each forward step then adds one day before,
        // from 0 to 1 to 2.
        reminder.binding.swPeriod.performClick();
        scrollForward(reminder.binding.npPeriod);
        scrollForward(reminder.binding.npPeriod);
        assertTrue(prefs.getBoolean("ReminderPeriod", false));
        assertEquals(2, prefs.getInt("ReminderPeriodDay", -1));
        assertEquals("Remind me 2 days before", reminder.binding.tvPeriodDesc.getText().toString());
        assertArmedForTomorrow0001();
    }

    @Test
    public void easyPregnantBoxAndOvulationPickerAreStored() throws Exception {
        storeCycleWithTodayOnDay(1);
        ReminderFragment reminder = openReminderTab();
        reminder.binding.checkbox.performClick();
        scrollForward(reminder.binding.npOvulation);
        assertTrue(prefs.getBoolean("ReminderEasyPregnant", false));
        assertEquals(1, prefs.getInt("ReminderOvulationDay", -1));
        assertEquals("Remind me 1 day before", reminder.binding.tvOvulationDesc.getText().toString());
        // With ReminderPeriodDay never stored, the period row reads as the exact day.
        assertEquals("Remind me on the exact day", reminder.binding.tvPeriodDesc.getText().toString());
        assertArmedForTomorrow0001();
    }

    @Test
    public void alarmTwoDaysBeforeThePeriodPostsDaysUntilNextPeriodAndRearms() throws Exception {
        // Day 27 of 28 with a 2-days-before reminder: the period starts on day 29, two days from
        // now, so the period notification fires today.
        storeCycleWithTodayOnDay(27).putBoolean("ReminderPeriod", true).putInt("ReminderPeriodDay", 2).commit();
        Notification notification = fireAlarmAndGet(100);
        assertEquals("2 days until next period. Tap to view details", text(notification));
        // After firing, the alarm is armed again for the next 00:01.
        assertArmedForTomorrow0001();
    }

    @Test
    public void alarmOnTheOvulationDayPostsTheOvulationNotification() throws Exception {
        // Day 14 is this cycle's ovulation day, so the ovulation reminder with no days-before
        // setting matches today.
        storeCycleWithTodayOnDay(14).putBoolean("ReminderOvulation", true).commit();
        assertEquals("Ovulation day. Tap to view details", text(fireAlarmAndGet(101)));
    }

    @Test
    public void freeUserCannotPickPastThreeDays() throws Exception {
        storeCycleWithTodayOnDay(1);
        ReminderFragment reminder = openReminderTab();
        for (View picker : new View[]{reminder.binding.npPeriod, reminder.binding.npOvulation}) {
            for (int i = 0; i < 4; i++) scrollForward(picker);
        }
        // Four steps from "-" pass 1, 2 and 3 days and wrap back to "-".
        assertEquals(0, prefs.getInt("ReminderPeriodDay", -1));
        assertEquals(0, prefs.getInt("ReminderOvulationDay", -1));
        assertEquals(4, reminder.binding.npPeriod.getMaxValue());
    }

    @Test
    public void bootBroadcastRearmsTheAlarm() throws Exception {
        storeCycleWithTodayOnDay(1).putBoolean("ReminderPeriod", true).commit();
        // Nothing is armed before the boot broadcast, so the alarm found afterwards comes from the
        // boot receiver.
        assertNull(nextAlarm());
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle(5);
        assertArmedForTomorrow0001();
    }

    @Test
    public void pushMessagePostsItsNotificationThatOpensTheApp() throws Exception {
        Bundle data = new Bundle();
        // The gcm.n.* keys are the fields RemoteMessage reads the notification's title and body
        // from, so this bundle arrives as a notification message.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Hello");
        data.putString("gcm.n.body", "Your cycle report is ready");
        // The service is built through Robolectric and the message is handed to onMessageReceived
        // directly, with no network.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        // Push notifications are posted under id 111.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(111);
        assertEquals("Hello", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Your cycle report is ready", text(notification));
        // Tapping the notification opens MainActivity, as the content intent's saved intent shows.
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void eachReminderTapTracksItsOwnEvent() throws Exception {
        // Day 11: a fertile day, three days before ovulation; both notifications are posted.
        storeCycleWithTodayOnDay(11).putBoolean("ReminderOvulation", true).putInt("ReminderOvulationDay", 3)
                .putBoolean("ReminderEasyPregnant", true).commit();
        Notification ovulation = fireAlarmAndGet(101);
        assertEquals("3 days until ovulation. Tap to view details", text(ovulation));
        assertNotNull(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(102));
        // Sending the content intent starts the activity as a tap would; TRACK_EVENT_ARG tells
        // which reminder was tapped.
        ovulation.contentIntent.send();
        idle(2);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("Notification_ovulation", started.getStringExtra("TRACK_EVENT_ARG"));
    }
}
