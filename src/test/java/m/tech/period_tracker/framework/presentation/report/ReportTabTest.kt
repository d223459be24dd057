/*
 * Robolectric tests of the report screen, driven through the whole app. openReport marks
 * onboarding as done and stores a cycle in shared preferences, starts MainActivity and lets
 * startup run. It then logs days through the app's own repository use cases, switches the bottom
 * navigation to the report and selects a report tab. The order matters: preferences are written
 * before the activity exists, and logs are written only after startup has idled. rows turns the
 * timelines RecyclerView into strings, so one assertEquals checks the whole list, and idle moves
 * time forward between steps.
 */
package m.tech.period_tracker.framework.presentation.report

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.report.timelines.TimelinesAdapter
import app.ui.timelines.TimelinesContentViewData
import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment
import org.robolectric.shadows.ShadowDialog
import androidx.test.core.app.ApplicationProvider
import app.di.AppComponent
import app.interactors.AddDailyLogUseCase
import app.interactors.GetSymptomsUseCase
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import m.tech.period_tracker.MyApplication
import m.tech.period_tracker.framework.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import result.Result
import events.RefreshEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReportTabTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Each round advances the main looper clock by 100 ms and runs the tasks that fall due, then
     * sleeps 20 ms so work on other threads can post back; the default 50 rounds is five seconds
     * of looper time.
     */
    private fun idle(rounds: Int = 50) = repeat(rounds) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /**
     * Calendar months are zero-based, hence month - 1; clear() drops the current time of day, so
     * day(2025, 3, 3) is local midnight of 3 March 2025.
     */
    private fun day(year: Int, month: Int, day: Int): Long = Calendar.getInstance().run {
        clear(); set(year, month - 1, day); timeInMillis
    }

    /**
     * Onboarding done and the cycle stored as one-time setup stores it; starts the app, logs [days]
     * (date to note and catalogue ids) once the splash has seeded the catalogue, opens the report
     * tab and the report's [tab].
     */
    private fun openReport(tab: Int, days: Map<Long, Pair<String, List<String>>>): MainActivity {
        // commit writes synchronously, so the activity built below reads these values; period 4–6
        // and cycle 28–28 are what the cycle tab later shows as "4 - 6 days" and "28 days".
        context.getSharedPreferences("APP_PREFERENCES", 0).edit()
            .putBoolean("isShowOnboard", true).putBoolean("shouldShowNotificationPermission", false)
            .putInt("userPeriodMin", 4).putInt("userPeriodMax", 6)
            .putInt("userCycleMin", 28).putInt("userCycleMax", 28)
            .putInt("userStartDay", 1).putInt("userStartMonth", 3).putInt("userStartYear", 2025).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
            "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // 100 rounds give ten seconds of looper time for the splash to finish before the
        // repository is read.
        idle(100)
        val repository = AppComponent.provideTimelineRepository(
            (context as MyApplication).generatedComponent() as AppComponent)
        // runBlocking waits for each use case, so every log is stored before the report is opened.
        runBlocking {
            // The cast fails the test at once if the catalogue did not load; catalogue.first
            // throws if an id such as "FLOW-2" matches no localizedName.
            val catalogue = (GetSymptomsUseCase(repository)() as Result.Success).data
            days.forEach { (date, log) ->
                AddDailyLogUseCase(repository)(date, log.first,
                    ArrayList(log.second.map { id -> catalogue.first { it.localizedName == id } }))
            }
        }
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.nav_report
        idle()
        // Index 0 is the cycle tab and 1 the timelines tab, as the tests below use them.
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(tab)!!.select()
        idle()
        return activity
    }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Each row of the timelines list as "header:", "day:" (date text, icons shown, note) or "more". */
    private fun rows(activity: MainActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.rv_timelines)
        // Measuring and laying out at a fixed 720 by 5000 px makes the RecyclerView bind its rows
        // without a window; the height is enough for every row these tests expect.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            when {
                row is TextView -> "header:" + row.text
                // A row with a tv_date becomes the date text with newlines turned into spaces,
                // then the visible icon groups in fixed order, then the note; empty parts are
                // dropped, e.g. "day:02 Apr 2025 tired".
                row.findViewById<View>(R.id.tv_date) == null -> "more"
                else -> listOf("day:" + row.findViewById<TextView>(R.id.tv_date).text.toString().replace('\n', ' '),
                    listOf(R.id.ll_flow to "flow", R.id.ll_intercourse to "intercourse", R.id.ll_mood to "mood",
                        R.id.ll_symptom to "symptom", R.id.ll_vaginal_discharge to "discharge")
                        .filter { row.findViewById<View>(it.first).visibility == View.VISIBLE }
                        .joinToString(",") { it.second },
                    if (row.findViewById<View>(R.id.ll_note).visibility == View.VISIBLE)
                        row.findViewById<TextView>(R.id.tv_note).text.toString() else "",
                ).filter { it.isNotEmpty() }.joinToString(" ")
            }
        }
    }

    @Test
    fun timelinesShowMonthHeadersAndDaysNewestFirst() {
        // The three days are given out of order and span two months; the expected list is grouped
        // by month with the newest month and day first.
        val activity = openReport(1, mapOf(
            day(2025, 3, 3) to ("cramps" to listOf("FLOW-2", "SYMPTOM-2")),
            day(2025, 4, 20) to ("" to listOf("MOOD-2", "INTERCOURSE-1")),
            day(2025, 4, 2) to ("tired" to emptyList()),
        ))
        assertEquals(listOf(
            "header:Apr, 2025", "day:20 Apr 2025 intercourse,mood", "day:02 Apr 2025 tired",
            "header:Mar, 2025", "day:03 Mar 2025 flow,symptom cramps", "more",
        ), rows(activity))
        // The last content item is the oldest day, 3 March: FLOW-2 gives the medium flow icon,
        // SYMPTOM-2 the cramps icon, and each group not logged gives 0.
        val march = (activity.findViewById<RecyclerView>(R.id.rv_timelines).adapter as TimelinesAdapter).currentList
            .filterIsInstance<TimelinesContentViewData>().last()
        assertEquals(listOf(R.drawable.ic_flow_medium, 0, 0, R.drawable.ic_cramps, 0),
            listOf(march.flowIcon, march.intercourseIcon, march.moodIcon, march.symptomIcon, march.vaginalIcon))
    }

    @Test
    fun aFreeUserSeesThreeDaysAndViewMore() {
        // Five days, 1 to 5 May, each with a note and no symptoms; only the three newest appear,
        // followed by the "more" row.
        val activity = openReport(1, (1..5).associate { day(2025, 5, it) to ("note $it" to emptyList()) })
        assertEquals(listOf("header:May, 2025", "day:05 May 2025 note 5", "day:04 May 2025 note 4",
            "day:03 May 2025 note 3", "more"), rows(activity))
    }

    @Test
    fun cycleTabShowsTheStoredRangesAndThoseSetupSaves() {
        // The labels follow min and max: period 4–6 shows "Period length range" and "4 - 6 days",
        // while cycle 28–28 shows "Average cycle length" and "28 days"; after setup, 5–5 and 26–32
        // swap both labels.
        val activity = openReport(0, emptyMap())
        assertEquals(listOf("Period length range", "4 - 6 days", "Average cycle length", "28 days"), activity.run {
            listOf(text(R.id.tv_period_desc), text(R.id.tv_period_length), text(R.id.tv_cycle_desc), text(R.id.tv_cycle_length))
        })
        activity.findViewById<View>(R.id.tv_finish_setup).performClick()
        idle()
        val setup = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!)
        assertEquals(R.id.oneTimeSetupFragment, setup.currentDestination!!.id)
        // The setup screen is the primary navigation fragment of the NavHostFragment's child
        // manager.
        val setupFragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!
            .childFragmentManager.primaryNavigationFragment as OneTimeSetupFragment
        // The range callbacks are called directly, in place of the pickers.
        setupFragment.onPeriodRangeSelected(5 to 5)
        setupFragment.onCycleRangeSelected(26 to 32)
        // Back raises an AlertDialog; its positive button returns to mainFragment, which the
        // assertions below check along with the new ranges.
        activity.findViewById<View>(R.id.iv_back).performClick()
        idle(10)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.mainFragment, setup.currentDestination!!.id)
        assertEquals(listOf("Average period length", "5 days", "Cycle length range", "26 - 32 days"), activity.run {
            listOf(text(R.id.tv_period_desc), text(R.id.tv_period_length), text(R.id.tv_cycle_desc), text(R.id.tv_cycle_length))
        })
    }

    @Test
    fun cycleTabRedrawsOnARefreshEvent() {
        // The ranges are changed through cyclePrefsProvider after the tab is already drawn, so
        // only the posted RefreshEvent can make it show "3 - 7 days" and "30 days"; one idle round
        // is enough.
        val activity = openReport(0, emptyMap())
        ((context as MyApplication).generatedComponent() as AppComponent).cyclePrefsProvider.get()
            .savePreferences(3 to 7, 30 to 30, null, false)
        EventBus.getDefault().post(RefreshEvent())
        idle(1)
        assertEquals(listOf("3 - 7 days", "30 days"), listOf(activity.text(R.id.tv_period_length), activity.text(R.id.tv_cycle_length)))
    }
}
