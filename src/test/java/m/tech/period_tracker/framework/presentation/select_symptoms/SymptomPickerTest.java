/*
 * Robolectric tests of the TelraVexActivity symptom picker, reached mostly as a user would reach
 * it from Home. SymptomLogDriver starts the app at Home, taps calendar days, finds the activity
 * that main started and reads the picker's rows. The tests check that reopening shows the saved
 * ticks and note, and that the date handed back by Home's day sheet is the one logged. They also
 * check the groups offered on a day outside the period, that a zero date finishes at once, and
 * that recreation keeps the restored fragment.
 */
package m.tech.period_tracker.framework.presentation.select_symptoms;

import static java.util.Arrays.asList;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.daysAgo;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.idle;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.shown;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.tapDay;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.ticksAndNote;
import static m.tech.period_tracker.framework.presentation.SymptomLogDriver.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import adapter.ItemIdentifiable;
import m.tech.period_tracker.framework.presentation.SymptomLogDriver;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsContentViewData;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewdata.SymptomsHeaderViewData;
import m.tech.period_tracker.framework.presentation.select_symptoms.viewmodel.TelraVexViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class SymptomPickerTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh driver;
     * app.main is the MainActivity the driver started.
     */
    private final SymptomLogDriver app = new SymptomLogDriver();
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Selects the day on Home and opens the picker with Home's "Log your symptoms". */
    private TelraVexActivity pickerFromHome(Calendar day) {
        HomeFragment home = app.startAtHome();
        // The day must be selected on the calendar before "Log your symptoms" is tapped, since the
        // picker opens for the selected day.
        tapDay(home.requireView().findViewById(R.id.calendar_view), day);
        touch(home.requireView().findViewById(R.id.tv_log_symptoms));
        return app.opened(app.main, TelraVexActivity.class);
    }

    @Test
    public void theReopenedPickerShowsTheSavedTicksAndNote() {
        // Logs day 11 days back with the note "tired" and the ticks "Medium" and "Headache";
        // tv_edit on main then reopens the picker for that log.
        app.tickWriteAndSave(pickerFromHome(daysAgo(11)), "tired", "Medium", "Headache");
        app.main.findViewById(R.id.tv_edit).performClick();
        // ticksAndNote lists the ticks first and the note last.
        assertEquals(asList("Medium", "Headache", "tired"), ticksAndNote(app.opened(app.main, TelraVexActivity.class)));
    }

    @Test
    public void theDayHandedBackByHomesDaySheetIsTheOneLogged() {
        HomeFragment home = app.startAtHome();
        Calendar day = daysAgo(3);
        // As the day sheet's "Log symptoms" hands its day back to Home.
        home.onDateSelected(day.getTimeInMillis());
        // A missing extra gives the default 0, which would fail the date check below.
        long logged = app.opened(app.main, TelraVexActivity.class).getIntent().getLongExtra("date_in_millis", 0);
        // Only the yyyy-MM-dd forms are compared, so a different time of day on the same date
        // still passes.
        assertEquals(DateFormat.format("yyyy-MM-dd", day).toString(), DateFormat.format("yyyy-MM-dd", logged).toString());
    }

    @Test
    public void noFlowIsOfferedOnADayOutsideThePeriod() {
        List<String> groups = new ArrayList<>();
        // Headers add their titles and group-1 content rows add "flow item"; the expected list has
        // neither a flow header nor a flow item.
        for (ItemIdentifiable row : shown(pickerFromHome(daysAgo(5)))) {
            if (row instanceof SymptomsHeaderViewData) groups.add(((SymptomsHeaderViewData) row).getTitle());
            if (row instanceof SymptomsContentViewData && ((SymptomsContentViewData) row).getGroupId() == 1) groups.add("flow item");
        }
        assertEquals(asList("Intercourse", "Mood", "Symptoms", "Vaginal discharge"), groups);
    }

    @Test
    public void thePickerOpenedWithDateZeroFinishes() {
        TelraVexActivity picker = Robolectric.buildActivity(TelraVexActivity.class,
                TelraVexActivity.IntentBuilder.newIntent(context, 0)).setup().get();
        // With date 0 the picker finishes during setup and adds no fragment.
        assertTrue(picker.isFinishing());
        assertEquals(0, picker.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void aRecreatedPickerKeepsTheRestoredFragment() {
        ActivityController<TelraVexActivity> controller = Robolectric.buildActivity(TelraVexActivity.class,
                TelraVexActivity.IntentBuilder.newIntent(context, daysAgo(3).getTimeInMillis())).setup();
        Object viewModel = pickerViewModel(controller.get());
        // A fragment restored across recreation keeps its ViewModelStore, so the same ViewModel
        // instance shows the fragment was kept; a newly added fragment would get a new one.
        controller.recreate();
        idle(5);
        assertSame(viewModel, pickerViewModel(controller.get()));
    }

    private static TelraVexViewModel pickerViewModel(TelraVexActivity picker) {
        // The ViewModel is scoped to the fragment in fragment_container_view, not to the activity.
        return new ViewModelProvider(picker.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view)).get(TelraVexViewModel.class);
    }
}
