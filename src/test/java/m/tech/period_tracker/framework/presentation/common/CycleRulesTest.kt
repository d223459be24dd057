/*
 * Checks the day types and cycle-day labels CalendarUtils.getDayInfo gives for 2025 days, first
 * from ranges stored by CyclePreferences and then after an edited cycle moves a period start. A
 * second test checks that separate CalendarDate objects for one day match in a hash set. restore
 * resets the default time zone and CalendarUtils.editedCycles after each test.
 */
package m.tech.period_tracker.framework.presentation.common

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.calendar.CalendarDate
import app.di.CyclePreferences
import m.tech.period_tracker.framework.presentation.common.CalendarUtils.DayType
import m.tech.period_tracker.util.AppPreferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CycleRulesTest {
    private val zone = TimeZone.getDefault()

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        CalendarUtils.editedCycles.clear()
    }

    /**
     * Start of the 2025 day in the default time zone; month is 1-based here, so it is shifted to
     * Calendar's 0-based month.
     */
    private fun day(month: Int, dayOfMonth: Int): Long =
        Calendar.getInstance().apply { clear(); set(2025, month - 1, dayOfMonth) }.timeInMillis

    /**
     * Example: 2 April is day 5 of the cycle starting 29 March, so it is still inside the 5-day
     * period.
     */
    private fun info(month: Int, dayOfMonth: Int) = CalendarUtils.getDayInfo(day(month, dayOfMonth)).let { it.first to it.second }

    @Test
    fun predictsPeriodOvulationAndFertileDaysAndFollowsAnEarlyStart() {
        // Summer time starts on 30 March here, inside the second cycle.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)
        val prefUtil = AppPreferences(prefs, prefs.edit())
        CyclePreferences(prefUtil).savePreferences(Pair(4, 6), Pair(27, 29), Triple(1, 3, 2025), false)

        // Period 5 days, cycle 28 days, from 1 March: the second cycle starts on 29 March.
        assertEquals(DayType.PERIOD to "5", info(4, 2))
        assertEquals(DayType.NORMAL to "6", info(4, 3))
        // The asserts place the fertile days from cycle day 12 to 16 around ovulation on day 14.
        assertEquals(DayType.EASY_PREGNANT to "12", info(4, 9))
        assertEquals(DayType.OVULATION to "14", info(4, 11))
        assertEquals(DayType.EASY_PREGNANT to "16", info(4, 13))
        assertEquals(DayType.NORMAL to "17", info(4, 14))

        // The second period came three days sooner, on 26 March, as the edit-period sheet stores it.
        val (cycle, dayOfCycle) = CalendarUtils.getCycleAndDay(day(3, 26))
        prefUtil.saveEditedCycles(listOf(CalendarUtils.EditedCycle(cycle, listOf(dayOfCycle))))
        // The stored edits are read back into CalendarUtils.editedCycles, which restore clears
        // after the test.
        CalendarUtils.editedCycles.addAll(prefUtil.editedCycles)
        // With the period moved to 26 March, 28 March is day 3 and 1 April is day 7. Ovulation
        // moves to 8 April, day 14 of the new cycle.
        assertEquals(DayType.PERIOD to "3", info(3, 28))
        assertEquals(DayType.NORMAL to "7", info(4, 1))
        assertEquals(DayType.OVULATION to "14", info(4, 8))
    }

    @Test
    fun twoObjectsForOneDayAreOneKey() {
        fun date(d: Int) = CalendarDate().apply { year = 2025; month = 3; day = d }
        val marked = (1..28).map { date(it) }.toHashSet()
        // Days 1 to 31 are built as fresh objects, yet only 1 to 28 are found, so the set matches
        // on the date fields, not on identity.
        assertEquals((1..28).toList(), (1..31).filter { date(it) in marked })
    }
}
