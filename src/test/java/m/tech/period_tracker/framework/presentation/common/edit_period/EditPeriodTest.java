/*
 * Runs the whole app under Robolectric with the last period placed relative to today, selects days
 * on Home's calendar and reads Home's status text to tell period days. Each test checks those days
 * before and after one edit. editAndConfirm drives the edit button and confirm sheet.
 * closeSuccessScreen then builds the success screen from the intent Home started. It passes that
 * screen's result back to the main activity through the shadow's receiveResult.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import app.di.CyclePreferences;
import kotlin.Pair;
import kotlin.Triple;
import m.tech.period_tracker.framework.presentation.MainActivity;
import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.iap.IapActivity;
import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import static org.robolectric.Shadows.shadowOf;

/**
 * Edit period from Home: the edit button picks the action for the selected day, the confirm sheet
 * stores it, the success screen closes back to Home, and Home shows the recomputed days. Cycle data:
 * period 5 days, cycle 28 days, stored as the one-time setup stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPeriodTest {
    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * The app's APP_PREFERENCES file: written before the activity is built so the app starts with
     * that cycle data, and read after an edit to check what is stored under EditedCycles.
     */
    private final SharedPreferences prefs = context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE);
    /**
     * Set by startWithPeriodFrom, which every test calls first; the helpers below read both.
     */
    private MainActivity activity;
    private HomeFragment home;

    private static Calendar day(int fromToday) {
        // Offsets count from CalendarUtils.getTodayCalendar; for example day(-2) is two days
        // before it.
        Calendar day = CalendarUtils.getTodayCalendar();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    private static void idle() throws InterruptedException {
        // Twenty 100 ms steps of main-looper time, each followed by a 20 ms sleep so work on other
        // threads can finish and post back.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Depth-first through each fragment and its child manager; returns the first match, or null
     * when none is found.
     */
    private static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Starts the app with the last period begun that many days from today and returns on Home. */
    private void startWithPeriodFrom(int fromToday) throws InterruptedException {
        Calendar start = day(fromToday);
        // Marks onboarding as shown so the start goes on to Home.
        prefs.edit().putBoolean("isShowOnboard", true).commit();
        // Min and max are equal, so period and cycle are exactly 5 and 28 days. The start date is
        // passed as day, 1-based month (hence +1), year.
        new CyclePreferences(new AppPreferences(prefs, prefs.edit())).savePreferences(new Pair<>(5, 5),
                new Pair<>(28, 28), new Triple<>(start.get(Calendar.DAY_OF_MONTH), start.get(Calendar.MONTH) + 1,
                        start.get(Calendar.YEAR)), false);
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // About ten seconds of looper time for the splash and database work before Home is looked
        // up.
        for (int i = 0; i < 5; i++) idle();
        home = find(activity.getSupportFragmentManager(), HomeFragment.class);
    }

    /** Selects the day on Home's calendar and tells whether Home shows it as a period day. */
    private boolean periodShownOn(int fromToday) throws InterruptedException {
        Calendar day = day(fromToday);
        home.binding.calendarView.scrollToCalendar(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1,
                day.get(Calendar.DAY_OF_MONTH), false);
        idle();
        // A day counts as a period day when the status text ends with the period string.
        return home.binding.statusText.getText().toString().endsWith(context.getString(R.string.period));
    }

    private View editButton() {
        return home.binding.editButtonView.findViewById(R.id.tv_edit_period);
    }

    /** Taps the edit button of the selected day, then Yes on the confirm sheet; returns the sheet's title. */
    private String editAndConfirm() throws InterruptedException {
        editButton().performClick();
        idle();
        // The sheet is a child of Home, so Home's child manager is searched, and its views are
        // found in its dialog.
        EditPeriodConfirmFragment sheet = find(home.getChildFragmentManager(), EditPeriodConfirmFragment.class);
        // The title is read before Yes is tapped; it tells which action the edit button chose for
        // the day.
        String title = ((TextView) sheet.requireDialog().findViewById(R.id.text_title)).getText().toString();
        sheet.requireDialog().findViewById(R.id.text_yes).performClick();
        idle();
        return title;
    }

    /** Closes the success screen Home opened with its back label and hands its result back to Home. */
    private void closeSuccessScreen() throws InterruptedException {
        ShadowActivity main = shadowOf(activity);
        // getNextStartedActivity takes the intent off the queue, so a later call sees only later
        // starts.
        Intent intent = main.getNextStartedActivity();
        assertEquals(EditPeriodSuccessActivity.class.getName(), intent.getComponent().getClassName());
        EditPeriodSuccessActivity success = Robolectric.buildActivity(EditPeriodSuccessActivity.class, intent).setup().get();
        success.findViewById(R.id.button_back).performClick();
        idle();
        assertTrue(success.isFinishing());
        main.receiveResult(intent, shadowOf(success).getResultCode(), shadowOf(success).getResultIntent());
        idle();
    }

    @Test
    public void soonerMovesThePeriodTwoDaysSooner() throws Exception {
        // The next period is due in two days; it starts today instead.
        startWithPeriodFrom(-26);
        assertTrue(periodShownOn(2));
        assertFalse(periodShownOn(0));

        assertEquals(context.getString(R.string.earlier_period_date_title), editAndConfirm());
        closeSuccessScreen();

        // The edit is stored as JSON listing break day 27, which is today's day in the cycle that
        // began at -26.
        assertEquals("[{\"cycle\":1,\"addedBreakPeriodDays\":[27],\"addedNextPeriodDays\":[],\"removedLastPeriodDays\":[]}]",
                prefs.getString("EditedCycles", null));
        assertTrue(periodShownOn(0));
        // The new period runs from day 0 to day 4. The old prediction covered days 2 to 6, so days
        // 5 and 6 lose their marks.
        assertTrue(periodShownOn(4));
        assertFalse(periodShownOn(5));
        assertFalse(periodShownOn(6));
        // The prediction after it counts from the new start.
        assertFalse(periodShownOn(27));
        // The next start is 0 + 28 = 28, not the old 2 + 28 = 30.
        assertTrue(periodShownOn(28));
    }

    @Test
    public void removingAPeriodDayUnmarksIt() throws Exception {
        // Period days are -2 to 2, and today is selected for removal.
        startWithPeriodFrom(-2);
        assertTrue(periodShownOn(0));

        assertEquals(context.getString(R.string.remove_period_date_title), editAndConfirm());
        closeSuccessScreen();

        // Removing today also unmarks day 1, the day after it, while yesterday stays a period day.
        assertFalse(periodShownOn(0));
        assertFalse(periodShownOn(1));
        assertTrue(periodShownOn(-1));
    }

    @Test
    public void aFreeUserEditingThreeDaysBackIsSentToThePurchaseScreensAndNothingIsStored() throws Exception {
        // Period days are -5 to -1; the day three back shows the premium icon on its edit button.
        startWithPeriodFrom(-5);
        assertTrue(periodShownOn(-3));
        assertEquals(View.VISIBLE, home.binding.editButtonView.findViewById(R.id.iv_premium).getVisibility());

        // For this day the sheet shows the purchase text. Yes starts exactly two screens,
        // IapDetailActivity then IapActivity.
        assertEquals(context.getString(R.string.feature_iap_desc), editAndConfirm());

        ShadowActivity main = shadowOf(activity);
        assertEquals(IapDetailActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        assertEquals(IapActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
        assertNull(main.getNextStartedActivity());
        // An empty JSON list is stored, and day -3 keeps its mark.
        assertEquals("[]", prefs.getString("EditedCycles", null));
        assertTrue(periodShownOn(-3));
    }

    @Test
    public void aDayWithoutCycleDataCannotBeEdited() throws Exception {
        // The first period starts today, so day -4 lies before any stored cycle.
        startWithPeriodFrom(0);
        assertTrue(periodShownOn(0));
        assertTrue(editButton().isEnabled());

        // Before the first period there is no cycle data: the button no longer edits the day before.
        assertFalse(periodShownOn(-4));
        assertEquals(context.getString(R.string.date), home.binding.statusText.getText().toString());
        assertFalse(editButton().isEnabled());
    }
}
