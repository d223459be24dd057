package m.tech.period_tracker.framework.presentation;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import adapter.ItemIdentifiable;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsNoteViewData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Drives the app under Robolectric for the month view and symptom picker tests: starts it as
 * Android does, taps calendar days, opens the activities a screen starts for a result, and works
 * the picker. The database is the app's own Room database.
 */
public final class SymptomLogDriver {
    public MainActivity main;
    private final Map<Activity, Runnable> results = new HashMap<>();

    /**
     * Starts the app for a returning user (onboarding shown) whose cycle data one-time setup has
     * stored: periods of 4 to 6 days, cycles of 28 days, the last period started 14 days ago (so
     * 14 to 10 days ago are period days). Returns Home.
     */
    public HomeFragment startAtHome() {
        Context context = ApplicationProvider.getApplicationContext();
        Calendar start = daysAgo(14);
        context.getSharedPreferences("APP_PREFERENCES", 0).edit()
                .putBoolean("isShowOnboard", true).putInt("TimeInApp", 1).putBoolean("isShowedInstruction", true)
                .putInt("userPeriodMin", 4).putInt("userPeriodMax", 6).putInt("userCycleMin", 28).putInt("userCycleMax", 28)
                .putInt("userStartDay", start.get(Calendar.DAY_OF_MONTH)).putInt("userStartMonth", start.get(Calendar.MONTH) + 1)
                .putInt("userStartYear", start.get(Calendar.YEAR)).commit();
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return find(main.getSupportFragmentManager(), HomeFragment.class);
    }

    public static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -days);
        return day;
    }

    /** Lets the main looper run while the database works on its own threads. */
    public static void idle(int steps) {
        for (int i = 0; i < steps; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            T found = type.isInstance(fragment) ? type.cast(fragment) : find(fragment.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Brings the day's month into view (the month list when shown, else the pager) and taps the day. */
    public static void tapDay(CalendarView calendar, Calendar day) {
        int index = (day.get(Calendar.YEAR) - 1900) * 12 + day.get(Calendar.MONTH);
        boolean list = calendar.getMonthRecyclerView().getVisibility() == View.VISIBLE;
        RecyclerView months = list ? calendar.getMonthRecyclerView() : (RecyclerView) calendar.getMonthViewPager().getChildAt(0);
        if (list) months.scrollToPosition(index);
        else calendar.getMonthViewPager().setCurrentItem(index, false);
        idle(5);
        View month = months.getLayoutManager().findViewByPosition(index);
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + day.get(Calendar.DAY_OF_MONTH) - 1;
        // Rows are 46dp high; the month list has a title row above the weeks.
        float row = 46 * month.getResources().getDisplayMetrics().density;
        float x = (cell % 7 + 0.5f) * month.getWidth() / 7f, y = ((list ? 1 : 0) + cell / 7 + 0.5f) * row;
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle(10);
    }

    /** A finger press and release on the view. */
    public static void touch(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(5);
    }

    /** Creates the activity that `from` has just started for a result, as Android would. */
    public <A extends Activity> A opened(Activity from, Class<A> type) {
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        A activity = Robolectric.buildActivity(type, request).setup().get();
        results.put(activity, () -> shadowOf(from).receiveResult(request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent()));
        idle(30);
        return activity;
    }

    /** Hands the result of an activity that has finished to the screen that started it. */
    public void finished(Activity activity) {
        assertTrue(activity.isFinishing());
        results.remove(activity).run();
        idle(30);
    }

    /** In the picker, ticks the symptoms, writes the note and taps Done; the caller gets the result. */
    public void tickWriteAndSave(TelraVexActivity picker, String note, String... symptoms) {
        RecyclerView rows = picker.findViewById(R.id.symptoms_rsv);
        List<ItemIdentifiable> items = shown(picker);
        for (int i = 0; i < items.size(); i++) {
            ItemIdentifiable item = items.get(i);
            boolean tick = item instanceof SymptomsContentViewData && Arrays.asList(symptoms).contains(((SymptomsContentViewData) item).getName());
            if (tick || item instanceof SymptomsNoteViewData) {
                rows.scrollToPosition(i);
                idle(3);
                View row = rows.findViewHolderForAdapterPosition(i).itemView;
                if (tick) row.performClick();
                else ((TextView) row.findViewById(R.id.edt_content)).setText(note);
            }
        }
        picker.findViewById(R.id.done_button).performClick();
        idle(30);
        finished(picker);
    }

    /** The rows the picker shows. */
    public static List<ItemIdentifiable> shown(TelraVexActivity picker) {
        return ((ListAdapter<ItemIdentifiable, ?>) ((RecyclerView) picker.findViewById(R.id.symptoms_rsv)).getAdapter()).getCurrentList();
    }

    /** The names of the ticked symptoms and the note text the picker shows. */
    public static List<String> ticksAndNote(TelraVexActivity picker) {
        List<String> found = new ArrayList<>();
        for (ItemIdentifiable item : shown(picker)) {
            if (item instanceof SymptomsContentViewData && ((SymptomsContentViewData) item).getChecked()) found.add(((SymptomsContentViewData) item).getName());
            if (item instanceof SymptomsNoteViewData) found.add(((SymptomsNoteViewData) item).getNote());
        }
        return found;
    }

    /** The labels of a symptoms list's rows (symptom names; the note row shows the note). */
    public static List<String> labels(RecyclerView list) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_symptom)).getText().toString());
        }
        return labels;
    }
}
