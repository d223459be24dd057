/*
 * Exercises the one-time setup screen on a MainActivity built by Robolectric. Helpers start the
 * app and reach setup from the question flow's last step or from main. They fill in the period and
 * cycle ranges and the last-period date through the two bottom sheets, working through the
 * fragment's own bindings. The tests then press Done or Back and check what lands in
 * APP_PREFERENCES, where navigation goes, and the toast or warning dialog shown. They also check
 * the refresh event posted on EventBus. Tests seed and read state through these preferences and
 * through the navigation controller of fragmentContainerMain.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import m.tech.period_tracker.framework.presentation.MainActivity;
import m.tech.period_tracker.framework.presentation.common.CalendarUtils;
import m.tech.period_tracker.framework.presentation.main.MainFragment;
import events.RefreshEvent;
import result.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * One-time setup driven from the app's start through MainActivity and the main graph: reached from
 * the question flow's last screen (isFromOnboarding=true) or from Main's setup entry (false), with
 * the ranges set in the range picker sheet and the date in the last-period sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class OneTimeSetupFragmentTest {
    /**
     * Set by start(); every helper that looks up fragments or navigation reads it, so start() must
     * run first.
     */
    private MainActivity activity;

    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("APP_PREFERENCES", 0);
    }

    /**
     * Each step advances the main looper by 100 ms of clock time, then sleeps 20 ms of real time
     * so work on other threads can post back; idle(100) thus covers ten seconds of app time.
     */
    private static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private Fragment host() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerMain);
    }

    private NavController nav() {
        return NavHostFragment.findNavController(host());
    }

    private int destination() {
        return nav().getCurrentDestination().getId();
    }

    private OneTimeSetupFragment ots() {
        // The setup screen is the primary navigation fragment of the host's child manager; the
        // cast fails if another destination is current.
        return (OneTimeSetupFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app; a first run stops at the language chooser, an onboarded one at main. */
    private void start() throws InterruptedException {
        // Registers Firebase's init provider under the app's authority before the activity is
        // built, so FirebaseApp is initialised when the app first uses it.
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
    }

    /** First run: the question flow's last screen; its Next leads to setup. */
    private OneTimeSetupFragment openFromOnboarding() throws InterruptedException {
        start();
        Bundle args = new Bundle();
        args.putString("flow", "FLOW_PERIOD");
        // Index 9 is the last step of the ten-step question flow; its Next goes to setup with
        // isFromOnboarding=true.
        args.putInt("index", 9);
        nav().navigate(R.id.qaNoAnswerFragment, args);
        idle(10);
        // The click goes through the current destination's own button_next, so navigation takes
        // the same path as a user tap.
        host().getChildFragmentManager().getPrimaryNavigationFragment().requireView()
                .findViewById(R.id.button_next).performClick();
        idle(10);
        assertEquals(R.id.oneTimeSetupFragment, destination());
        return ots();
    }

    /** Onboarded: main, then its setup entry (the event the Cycle and Settings rows post). */
    private OneTimeSetupFragment openFromMain() throws InterruptedException {
        // With isShowOnboard saved as true before start, the app opens main instead of the
        // language chooser.
        prefs().edit().putBoolean("isShowOnboard", true).commit();
        start();
        MainFragment main = (MainFragment) host().getChildFragmentManager().getPrimaryNavigationFragment();
        // Posting a fresh Event on the common view model is enough to navigate; it carries Unit,
        // so the event has no payload.
        main.getCommonViewModel().navigateToOneTimeSetup.setValue(new Event<>(kotlin.Unit.INSTANCE));
        idle(20);
        assertEquals(R.id.oneTimeSetupFragment, destination());
        return ots();
    }

    private static <T extends Fragment> T sheet(OneTimeSetupFragment ots, Class<T> type) {
        // Searches the setup fragment's child fragments for the first sheet of the given type;
        // sheets are found by class, not by tag.
        for (Fragment f : ots.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Opens the range picker from entry and confirms start..end (range mode when they differ). */
    private static void pickRange(OneTimeSetupFragment ots, View entry, int start, int end) throws InterruptedException {
        entry.performClick();
        idle(5);
        ChoosePeriodCycleBottomSheet picker = sheet(ots, ChoosePeriodCycleBottomSheet.class);
        // The checkbox switches the picker to range mode, so a single value such as 30..30 leaves
        // it unchecked.
        picker.binding.checkBox.setChecked(start != end);
        // Picker values are 1-based positions in displayedValues, hence indexOf + 1: if
        // displayedValues were [1, 2, 3, 4, ...], 4 sits at index 3 and is set as value 4. A
        // number missing from the list gives indexOf -1, and so value 0.
        picker.binding.thirdPicker.setValue(picker.displayedValues.indexOf(start) + 1);
        picker.binding.firstPicker.setValue(picker.displayedValues.indexOf(end) + 1);
        picker.binding.secondPicker.setValue(picker.displayedValues.indexOf(start) + 1);
        // tvChoose confirms the sheet, which writes the range back to the setup row, as the text
        // checks in the first test show.
        picker.binding.tvChoose.performClick();
        idle(5);
    }

    /** Opens the last-period sheet, taps the given day of the month it shows (if any) and confirms. */
    private static void pickDate(OneTimeSetupFragment ots, Calendar day) throws InterruptedException {
        ots.binding.tvChooseDate.performClick();
        idle(5);
        ChooseLastPeriodBottomSheet picker = sheet(ots, ChooseLastPeriodBottomSheet.class);
        // A null day confirms whatever the sheet preselects; the first test shows that this is
        // today.
        if (day != null) {
            // dd MMMM yyyy is matched against the content description of a day node, so a day with
            // the same number on another month's page is not clicked.
            String wanted = android.text.format.DateFormat.format("dd MMMM yyyy", day).toString();
            assertTrue("day " + wanted + " tapped", tapDay(picker.getBinding().calendarView, day.get(Calendar.DAY_OF_MONTH), wanted));
        }
        picker.getBinding().tvChoose.performClick();
        idle(5);
    }

    /** Clicks a day of the framework calendar's month pages through their accessibility nodes. */
    private static boolean tapDay(View view, int dayOfMonth, String description) {
        AccessibilityNodeProvider provider = view.getAccessibilityNodeProvider();
        // Only the framework's SimpleMonthView is matched, by class name; each day in it is a
        // virtual accessibility node whose id is the day of the month.
        if (provider != null && view.getClass().getSimpleName().equals("SimpleMonthView")) {
            AccessibilityNodeInfo node = provider.createAccessibilityNodeInfo(dayOfMonth);
            if (node != null && description.equals(String.valueOf(node.getContentDescription()))) {
                return provider.performAction(dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null);
            }
        }
        // Otherwise the search goes depth first through the children and stops at the first page
        // that accepted the click; false means no page showed that day.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapDay(((ViewGroup) view).getChildAt(i), dayOfMonth, description)) return true;
            }
        }
        return false;
    }

    private static void store(int periodMin, int periodMax, int cycleMin, int cycleMax, Calendar start) {
        // Writes the keys the setup screen stores, with MONTH shifted to 1-based since Calendar
        // months start at 0.
        prefs().edit().putInt("userPeriodMin", periodMin).putInt("userPeriodMax", periodMax)
                .putInt("userCycleMin", cycleMin).putInt("userCycleMax", cycleMax)
                .putInt("userStartDay", start.get(Calendar.DAY_OF_MONTH))
                .putInt("userStartMonth", start.get(Calendar.MONTH) + 1)
                .putInt("userStartYear", start.get(Calendar.YEAR)).commit();
    }

    private static Calendar daysAgo(int days) {
        // Counts back from CalendarUtils.getTodayCalendar(), the same today the tests compare
        // stored values against.
        Calendar calendar = CalendarUtils.getTodayCalendar();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return calendar;
    }

    /** Hears what HomeFragment.onRefreshData hears. */
    public static final class RefreshListener {
        /**
         * Number of RefreshEvent posts delivered while the listener is registered.
         */
        int heard;

        /**
         * EventBus calls this for each RefreshEvent posted while the listener is registered;
         * EventBus needs subscriber classes and methods like these to be public.
         */
        @Subscribe
        public void onRefresh(RefreshEvent event) {
            heard++;
        }
    }

    private static String text(Dialog dialog) {
        // Reads the dialog's message view, found under the framework id android.R.id.message.
        return String.valueOf(((TextView) dialog.findViewById(android.R.id.message)).getText());
    }

    @Test
    public void firstRunEntryIsStoredAndMainOpensWithAPredictedPeriod() throws Exception {
        OneTimeSetupFragment ots = openFromOnboarding();
        pickRange(ots, ots.binding.tvChoosePeriod, 4, 6);
        // Equal start and end puts the picker in single-value mode, which the row shows as "30
        // days" rather than as a range.
        pickRange(ots, ots.binding.tvChooseCycle, 30, 30);
        pickDate(ots, null);
        assertEquals("4 - 6 days", ots.binding.tvChoosePeriod.getText().toString());
        assertEquals("30 days", ots.binding.tvChooseCycle.getText().toString());

        ots.binding.tvDone.performClick();
        idle(20);

        assertEquals(R.id.mainFragment, destination());
        Calendar today = CalendarUtils.getTodayCalendar();
        SharedPreferences prefs = prefs();
        assertEquals(4, prefs.getInt("userPeriodMin", 0));
        assertEquals(6, prefs.getInt("userPeriodMax", 0));
        assertEquals(30, prefs.getInt("userCycleMin", 0));
        assertEquals(30, prefs.getInt("userCycleMax", 0));
        assertEquals(today.get(Calendar.DAY_OF_MONTH), prefs.getInt("userStartDay", 0));
        assertEquals(today.get(Calendar.MONTH) + 1, prefs.getInt("userStartMonth", 0));
        assertEquals(today.get(Calendar.YEAR), prefs.getInt("userStartYear", 0));
        // Period length 5 from today: the fifth day is a period day, the sixth is not; the next
        // period starts a 30-day cycle later.
        today.add(Calendar.DAY_OF_MONTH, 4);
        // getDayInfo returns a pair whose first element is the day type checked here.
        assertEquals(CalendarUtils.DayType.PERIOD, CalendarUtils.getDayInfo(today.getTimeInMillis()).getFirst());
        today.add(Calendar.DAY_OF_MONTH, 1);
        assertEquals(CalendarUtils.DayType.NORMAL, CalendarUtils.getDayInfo(today.getTimeInMillis()).getFirst());
        today.add(Calendar.DAY_OF_MONTH, 25);
        assertEquals(CalendarUtils.DayType.PERIOD, CalendarUtils.getDayInfo(today.getTimeInMillis()).getFirst());
    }

    @Test
    public void aZeroBoundShowsItsToastAndStoresNothing() throws Exception {
        OneTimeSetupFragment ots = openFromOnboarding();
        // Only the period range is picked; the cycle row is never set, so Done rejects the entry.
        pickRange(ots, ots.binding.tvChoosePeriod, 5, 5);

        ots.binding.tvDone.performClick();
        idle(10);

        assertEquals(activity.getString(R.string.ots_not_fill_period_and_cycle), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.oneTimeSetupFragment, destination());
        // Neither key exists afterwards, so the rejection writes nothing, not even the period
        // range that was picked.
        assertFalse(prefs().contains("userPeriodMin"));
        assertFalse(prefs().contains("userCycleMin"));
    }

    @Test
    public void aChangedDateFromMainAsksThePeriodChangedWarningFirst() throws Exception {
        Calendar stored = daysAgo(10);
        Calendar picked = daysAgo(11);
        // The stored start is ten days ago and the picked one eleven, so the date really changes.
        store(5, 5, 28, 28, stored);
        OneTimeSetupFragment ots = openFromMain();
        // The back arrow is visible when setup is opened from main.
        assertEquals(View.VISIBLE, ots.binding.ivBack.getVisibility());
        pickDate(ots, picked);

        ots.binding.ivBack.performClick();
        idle(5);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.ots_period_changed_warning), text(dialog));
        // While the dialog is up the stored start is still the old one; saving waits for the
        // positive button.
        assertEquals(stored.get(Calendar.DAY_OF_MONTH), prefs().getInt("userStartDay", 0));

        RefreshListener home = new RefreshListener();
        // Registered only around the click, so the count covers the refresh from this save alone.
        EventBus.getDefault().register(home);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(20);
        EventBus.getDefault().unregister(home);
        assertEquals(1, home.heard);
        assertEquals(R.id.mainFragment, destination());
        assertEquals(picked.get(Calendar.DAY_OF_MONTH), prefs().getInt("userStartDay", 0));
        assertEquals(picked.get(Calendar.MONTH) + 1, prefs().getInt("userStartMonth", 0));
    }

    /** The stored and shown values are compared as one Pair/Triple type: unchanged means no dialog. */
    @Test
    public void unchangedValuesFromMainLeaveWithoutAsking() throws Exception {
        store(4, 6, 26, 30, daysAgo(3));
        OneTimeSetupFragment ots = openFromMain();
        assertEquals("4 - 6 days", ots.binding.tvChoosePeriod.getText().toString());
        // Picking the stored 26..30 cycle again leaves every shown value equal to the stored one.
        pickRange(ots, ots.binding.tvChooseCycle, 26, 30);

        ots.binding.ivBack.performClick();
        idle(20);

        // Sheets shown earlier can appear among the shown dialogs, so only AlertDialog is ruled
        // out.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) assertFalse(dialog instanceof AlertDialog);
        assertEquals(R.id.mainFragment, destination());
    }
}
