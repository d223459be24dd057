/*
 * Robolectric tests of the data layer against a Room database. The repository is built the way the
 * app builds it, and use cases and view models then write and read through it. The first test
 * seeds the symptom catalogue, logs a day, replaces that day's symptoms and clears every logged
 * symptom. The second test logs a day, then polls the main looper until HomeViewModel has
 * published the calendar marks and the symptoms of the selected day.
 */
package app.data

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.timeline.TimelineRepository
import app.interactors.AddDailyLogUseCase
import app.interactors.AddSymptomsUseCase
import app.interactors.GetSchemeDateWithSymptomsTestingUseCase
import app.interactors.GetSchemeDateWithSymptomsUseCase
import app.interactors.GetSymptomsUseCase
import app.interactors.RemoveLoggedSymptomsUseCase
import app.model.DayLog
import app.model.SymptomEntry
import app.viewmodel.symptoms.AddSymptomsSuspendLambda
import kotlinx.coroutines.runBlocking
import m.tech.period_tracker.framework.datasource.cache.database.AppDatabase
import m.tech.period_tracker.framework.presentation.common.CommonViewModel
import m.tech.period_tracker.framework.presentation.home.viewmodel.HomeViewModel
import m.tech.period_tracker.framework.presentation.more.SettingViewModel
import od.DispatcherModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import result.Result
import storage.DaoAdapter
import symptoms.SymptomsHorizontalViewData

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // As AppComponent.provideTimelineRepository builds it.
    private fun repository(): TimelineRepository {
        // fallbackToDestructiveMigration makes Room rebuild the database rather than throw when
        // the schema version does not match, so a stale file cannot fail the test.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_db").fallbackToDestructiveMigration().build()
        return TimelineRepository(DaoAdapter(db.getSchemeDateDao()), DispatcherModule.provideDispatchers())
    }

    /**
     * Unwraps a successful result; any other Result fails the cast with ClassCastException, which
     * fails the test.
     */
    private fun <T> Result<T>.data(): T = (this as Result.Success<T>).data

    @Test
    fun logsADayAndReadsItBack() = runBlocking {
        val repository = repository()
        val common = CommonViewModel(SavedStateHandle(), app, AddSymptomsUseCase(repository))
        val seeded = mutableListOf<Boolean>()
        // Seeding runs twice, and both calls are expected to report true with the catalogue still
        // at 38 entries afterwards.
        common.AddSymptomsSuspendLambda { seeded += it }
        common.AddSymptomsSuspendLambda { seeded += it }
        assertEquals(listOf(true, true), seeded)
        val catalogue = GetSymptomsUseCase(repository)().data()
        assertEquals(38, catalogue.size)
        // Looks up the two entries by key; first throws NoSuchElementException if the catalogue
        // lacks either one.
        val (low, happy) = listOf(catalogue.first { it.localizedName == "FLOW-1" }, catalogue.first { it.localizedName == "MOOD-2" })
        assertEquals(SymptomEntry("MOOD-2", "Happy", "ic_happy", 3), happy)

        // A fixed epoch-millisecond value that serves as the day's key for every call below.
        val day = 1_741_996_800_000L
        val log = AddDailyLogUseCase(repository)
        val read = GetSchemeDateWithSymptomsUseCase(repository)
        assert(log(day, "cramps at night", arrayListOf(low, happy)) is Result.Success)
        // Read back, each logged symptom comes with isSelected set to true, in the order it was
        // logged.
        assertEquals(DayLog(day, "cramps at night", listOf(low.copy(isSelected = true), happy.copy(isSelected = true))), read(day).data())

        // Logging the same day again replaces its symptom list instead of adding to it, so only
        // MOOD-2 is left.
        log(day, "cramps at night", arrayListOf(happy))
        assertEquals(listOf("MOOD-2"), read(day).data().symptoms.map { it.id })

        // Clearing logged symptoms keeps the day and its note and leaves it with an empty symptom
        // list.
        assert(SettingViewModel(RemoveLoggedSymptomsUseCase(repository)).settings() is Result.Success)
        assertEquals(listOf(DayLog(day, "cramps at night", emptyList())), GetSchemeDateWithSymptomsTestingUseCase(repository)().data())
    }

    @Test
    fun homeShowsTheMarksAndSymptomsOfTheSelectedDay() {
        val repository = repository()
        val day = 1_741_996_800_000L
        runBlocking {
            // Seeds a two-entry catalogue instead of the full one, which is enough for a single
            // logged symptom.
            AddSymptomsUseCase(repository)(listOf(SymptomEntry("INTERCOURSE-1", "Protected", "ic_protected", 2), SymptomEntry("FLOW-2", "Medium", "ic_flow_medium", 1)))
            AddDailyLogUseCase(repository)(day, "", arrayListOf(SymptomEntry("INTERCOURSE-1", "Protected", "ic_protected", 2)))
        }
        val home = HomeViewModel(app, GetSchemeDateWithSymptomsTestingUseCase(repository), GetSchemeDateWithSymptomsUseCase(repository), DispatcherModule.provideDispatchers())
        home.setSelectedDate(day)
        home.refresh()
        // Waits up to 10 s, draining the main looper each pass, because refresh publishes both
        // states asynchronously.
        val deadline = System.currentTimeMillis() + 10_000
        while ((home.schemeState.value == null || home.symptomsState.value == null) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The map also holds the cycle's coloured days when cycle data is set; the logged day has the marker.
        assertEquals("SHOW_HEART", home.schemeState.value!!.values.single { it.schemeText != null }.schemeText)
        assertEquals(listOf("INTERCOURSE-1"), home.symptomsState.value!!.map { (it as SymptomsHorizontalViewData).symptomId })
        // With a day selected, the edit panel is expected to stay closed.
        assertEquals(false, home.editPanelState.value)
    }
}
