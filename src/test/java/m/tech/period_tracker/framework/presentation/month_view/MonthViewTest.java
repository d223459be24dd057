package m.tech.period_tracker.framework.presentation.month_view;

import static java.util.Arrays.asList;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.daysAgo;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.find;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.idle;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.labels;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.tapDay;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import calendar.MonthViewFragment;
import datepicker.DatePickerFragment;
import m.tech.period_tracker.framework.presentation.SymptomLogDriver;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.select_symptoms.TelraVexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class MonthViewTest {
    private final SymptomLogDriver app = new SymptomLogDriver();
    private MonthViewActivity monthView;

    /** From Home's month button to the month view; picks the day and logs through the picker opened from its sheet. */
    private View logFromTheMonthView(HomeFragment home, Calendar day, String note, String... symptoms) {
        home.requireView().findViewById(R.id.ib_view_month).performClick();
        monthView = app.opened(app.main, MonthViewActivity.class);
        View month = find(monthView.getSupportFragmentManager(), MonthViewFragment.class).requireView();
        tapDay(month.findViewById(R.id.calendar_view), day);
        month.findViewById(R.id.tv_log_symptoms).performClick();
        app.tickWriteAndSave(app.opened(monthView, TelraVexActivity.class), note, symptoms);
        return month;
    }

    @Test
    public void aDaysSymptomsAndNoteLoggedFromTheMonthViewShowThereAndOnHome() {
        HomeFragment home = app.startAtHome();
        Calendar day = daysAgo(12);
        View month = logFromTheMonthView(home, day, "cramps at night", "Low", "Happy");
        assertEquals("cramps at night", ((TextView) month.findViewById(R.id.tv_note)).getText().toString());
        assertEquals(asList("Low", "Happy"), labels(month.findViewById(R.id.recycler_view)));

        month.findViewById(R.id.ib_back).performClick();
        app.finished(monthView);
        tapDay(home.requireView().findViewById(R.id.calendar_view), day);
        RecyclerView homeList = home.requireView().findViewById(R.id.recycler_view);
        assertEquals(asList("cramps at night", "Low", "Happy"), labels(homeList));

        // A tap on the day's list opens Home's day sheet with the same note and symptoms.
        homeList.getChildAt(1).performClick();
        idle(20);
        View sheet = find(home.getChildFragmentManager(), DatePickerFragment.class).requireView();
        assertEquals("cramps at night", ((TextView) sheet.findViewById(R.id.tvNote)).getText().toString());
        assertEquals(asList("Low", "Happy"), labels(sheet.findViewById(R.id.rvSymptoms)));
    }

    @Test
    public void aDayWithOnlyANoteShowsNoSymptomsTitle() {
        View month = logFromTheMonthView(app.startAtHome(), daysAgo(2), "slept badly");
        assertEquals(View.VISIBLE, month.findViewById(R.id.tv_note).getVisibility());
        assertEquals(View.GONE, month.findViewById(R.id.tv_symptoms).getVisibility());
    }

    @Test
    public void aRecreatedMonthViewKeepsTheRestoredFragment() {
        ActivityController<MonthViewActivity> controller = Robolectric.buildActivity(MonthViewActivity.class).setup();
        Object viewModel = find(controller.get().getSupportFragmentManager(), MonthViewFragment.class).getViewModel();
        controller.recreate();
        idle(5);
        assertSame(viewModel, find(controller.get().getSupportFragmentManager(), MonthViewFragment.class).getViewModel());
    }
}
