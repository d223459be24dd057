/*
 * Works out where a date falls in a repeating cycle counted from a start date, and classifies it
 * as a period, ovulation, fertile or normal day, adjusted by per-cycle user edits. All inputs live
 * as mutable fields on the CalendarUtils object and must be set before any lookup; cycleLength in
 * particular must be nonzero. getDayInfo gets the raw cycle and day from getCycleAndDay and
 * restarts the count at the latest break day found in editedCycles. It then checks the result
 * against periodLength and the ovulation and fertile days, and resolveDayType lets added period
 * days override the result. addDayToCycle separately builds a trimmed copy of the edits stored in
 * prefUtil.
 */
package m.tech.period_tracker.framework.presentation.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Calendar.MONTH
import java.util.Calendar.SECOND
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import timber.log.Timber
import m.tech.period_tracker.util.AppPreferences

/**
 * Shared state read by every lookup; prefUtil is lateinit, so it must be assigned before
 * addDayToCycle runs or access throws.
 */
object CalendarUtils {
    @JvmField
    var enabled = false
    @JvmField
    var periodLength = 0
    @JvmField
    var fertileStartDay = 0
    @JvmField
    var fertileEndDay = 0
    @JvmField
    var ovulationDay = 0
    @JvmField
    var isCycleChanged = false
    lateinit var prefUtil: AppPreferences
    /**
     * Edits keyed by cycle number; each lookup takes the first entry whose cycle matches, so later
     * duplicates for the same cycle are ignored.
     */
    @JvmField
    var editedCycles = CopyOnWriteArrayList<EditedCycle>()
    @JvmField
    var startYear = 0
    /**
     * One-based month: getCycleStartMillis subtracts 1 for Calendar.
     */
    @JvmField
    var startMonth = 0
    @JvmField
    var startDay = 0
    /**
     * Divisor in getCycleAndDay and getDayInfo; a value of 0 throws ArithmeticException there.
     */
    @JvmField
    var cycleLength = 0

    enum class DateRelation {
        CURRENT, PAST, FUTURE, NONE
    }

    enum class DayType {
        NORMAL,
        PERIOD,
        OVULATION, // most pregnant day
        EASY_PREGNANT,
    }

    /**
     * Midnight of the start date in the default time zone, so it compares directly with
     * getTodayCalendar values.
     */
    fun getCycleStartMillis(): Long {
        val calendar: Calendar = getInstance().apply {
            set(YEAR, startYear)
            set(MONTH, startMonth - 1) // 0-based
            set(DAY_OF_MONTH, startDay)
            set(HOUR_OF_DAY, 0)
            set(MINUTE, 0)
            set(SECOND, 0)
            set(MILLISECOND, 0)
        }
        return calendar.timeInMillis
    }

    @JvmStatic
    fun getTodayCalendar(): Calendar {
        return getInstance().apply {
            set(HOUR_OF_DAY, 0)
            set(MINUTE, 0)
            set(SECOND, 0)
            set(MILLISECOND, 0)
        }
    }

    // Wall-clock millis, so that a day cut short or lengthened by a daylight-saving change still
    // counts as a whole day.
    private fun localMillis(millis: Long): Long = millis + TimeZone.getDefault().getOffset(millis)

    /**
     * Example with cycleLength 28: a date 30 days after the start gives totalDays 30, so cycle
     * 30/28+1 = 2 and day 30%28+1 = 3. Because of abs, earlier dates are measured by distance, and
     * getDayInfo filters them out first.
     */
    fun getCycleAndDay(millis: Long): Pair<Int, Int> {
        val date = localMillis(millis) - localMillis(getCycleStartMillis())
        // Conversion truncates, so a time later in the same day still counts as that day.
        val totalDays = TimeUnit.DAYS.convert(abs(date), TimeUnit.MILLISECONDS)
        val cycleNumber = (totalDays / cycleLength).toInt() + 1
        val dayOfCycle = (totalDays % cycleLength + 1).toInt()
        return Pair(cycleNumber, dayOfCycle)
    }

    @JvmStatic
    fun getDayInfo(millis: Long): Triple<DayType, String, DateRelation> {
        // Disabled tracking and dates before the start both give NORMAL with an empty label and
        // relation NONE.
        if (!enabled) return Triple(DayType.NORMAL, "", DateRelation.NONE)
        if (millis < getCycleStartMillis()) return Triple(DayType.NORMAL, "", DateRelation.NONE)
        val (cycle, dayOfCycle) = getCycleAndDay(millis)

        var cycleDayPair: Pair<Int, Int>? = null

        val breakDaysFound = editedCycles.firstOrNull {
            it.cycle == cycle && it.addedBreakPeriodDays.isNotEmpty()
        }

        if (breakDaysFound != null) {
            // Takes the highest break day at or before today that ends a run. With break days
            // [5,6,7] and day 10, day 7 is chosen if day 8 is not also a break day.
            val temp = breakDaysFound.addedBreakPeriodDays.sortedDescending()
                .find {
                    it <= dayOfCycle && !hasFollowingBreakDay(
                        breakDaysFound.cycle,
                        it, editedCycles
                    )
                }
            if (temp != null) {
                cycleDayPair = Pair(cycle, temp)
            }
        }
        // No usable break day in this cycle, so the end of the break run in the most recent
        // earlier edited cycle becomes the anchor.
        if (cycleDayPair == null) {
            // handle case where last break periods days are added
            for (editedCycle in editedCycles.sortedByDescending { it.cycle }) {
                if (editedCycle.cycle < cycle && editedCycle.addedBreakPeriodDays.isNotEmpty()) {
                    val lastBreakDay = editedCycle.addedBreakPeriodDays.sortedDescending().find {
                        !hasFollowingBreakDay(
                            editedCycle.cycle, it, editedCycles
                        )
                    }
                    if (lastBreakDay != null) {
                        cycleDayPair = Pair(editedCycle.cycle, lastBreakDay)
                        break
                    }
                }
            }
        }

        // Counts again from the anchor, which becomes day 1. Example with cycleLength 28 and
        // anchor cycle 1 day 7: foundDayMillis is start + 6 days, so a date at start + 10 days
        // gives cycle 1, day 5. The cycle number is relative to the anchor and is only logged.
        var (calculatedCycle, calculatedDayOfCycle) = cycleDayPair?.let {
            val (foundCycleNum, count) = it
            val foundDay = count

            val totalDaysElapsed = (foundCycleNum - 1) * cycleLength + foundDay
            val foundDayMillis =
                localMillis(getCycleStartMillis()) + TimeUnit.DAYS.toMillis(
                    (totalDaysElapsed - 1).toLong()
                )
            val millisBetween = abs(
                localMillis(millis) - foundDayMillis
            )

            val totalBreakPeriodsCycles = (TimeUnit.DAYS.convert(
                millisBetween,
                TimeUnit.MILLISECONDS
            ) / cycleLength)

            val totalBreakPeriodDays = (TimeUnit.DAYS.convert(
                millisBetween,
                TimeUnit.MILLISECONDS
            ) % cycleLength)

            Pair(
                totalBreakPeriodsCycles.toInt() + 1,
                totalBreakPeriodDays.toInt() + 1
            )
        } ?: Pair(cycle, dayOfCycle)

        // a period day directly followed by a break day is counted at the end of the previous cycle
        if (calculatedDayOfCycle <= periodLength && hasFollowingBreakDay(cycle, dayOfCycle, editedCycles)) {
            calculatedDayOfCycle += cycleLength
            calculatedCycle--
        }

        Timber.d(
            "convertMillisToCycleDay " + SimpleDateFormat(
                "dd MM"
            ).format(millis) + " " +
                    "C" + cycle + " D" + dayOfCycle + " => " +
                    "C" + calculatedCycle + " D" + calculatedDayOfCycle
        )

        val todayCalendar = getTodayCalendar()
        val todayMillis = todayCalendar.timeInMillis

        // Only a value exactly at today's midnight is CURRENT; a later time on the same day counts
        // as FUTURE.
        val relation = when {
            millis == todayMillis -> DateRelation.CURRENT
            millis > todayMillis -> DateRelation.FUTURE
            else -> DateRelation.PAST
        }

        if (calculatedDayOfCycle <= periodLength) {
            // Removed period days are keyed by the raw cycle and day from the start date, not the
            // re-anchored count.
            val (cycle, dayOfCycle) = getCycleAndDay(millis)

            val cycleInfo =
                editedCycles.firstOrNull {
                    it.cycle == cycle
                }

            val isPeriodDayRemoved: Boolean? = cycleInfo?.removedLastPeriodDays?.contains(dayOfCycle)

            return Triple(
                if (isPeriodDayRemoved == true) {
                    DayType.NORMAL
                } else {
                    DayType.PERIOD
                }, calculatedDayOfCycle.toString(), relation
            )
        }

        // Ovulation is tested first, so it wins when ovulationDay also lies within the fertile
        // range.
        val dayType = when {
            calculatedDayOfCycle == ovulationDay -> {
                resolveDayType(
                    millis,
                    DayType.OVULATION,
                    editedCycles
                )
            }

            calculatedDayOfCycle in fertileStartDay..fertileEndDay -> resolveDayType(
                millis,
                DayType.EASY_PREGNANT,
                editedCycles
            )

            else -> resolveDayType(
                millis,
                DayType.NORMAL,
                editedCycles
            )
        }
        return Triple(dayType, calculatedDayOfCycle.toString(), relation)
    }

    /**
     * A day listed in addedNextPeriodDays for its raw cycle becomes PERIOD whatever type was
     * passed in; otherwise the given type is returned unchanged.
     */
    fun resolveDayType(
        millis: Long,
        dayType: DayType,
        editedCycles: CopyOnWriteArrayList<EditedCycle>
    ): DayType {
        val (cycle, dayOfCycle) = getCycleAndDay(millis)

        val cycleInfo =
            editedCycles.firstOrNull { it.cycle == cycle }

        val isPeriodDayAdded: Boolean? = cycleInfo?.addedNextPeriodDays?.contains(dayOfCycle)

        return if (isPeriodDayAdded == true) DayType.PERIOD else dayType
    }

    fun hasFollowingBreakDay(
        cycle: Int, dayOfCycle: Int, editedCycles: CopyOnWriteArrayList<EditedCycle>
    ): Boolean {
        // On the last day of a cycle the following day is day 1 of cycle + 1.
        return if (dayOfCycle + 1 > cycleLength) {
            // check first day of next cycle
            editedCycles.any {
                it.cycle == cycle + 1 && it.addedBreakPeriodDays.contains(1)
            }
        } else {
            editedCycles.any {
                it.cycle == cycle && it.addedBreakPeriodDays.contains(dayOfCycle + 1)
            }
        }
    }

    /**
     * Returns an edited copy and does not store it: entries for cycles after the given one are
     * dropped, and in that cycle any day above maxFuturePeriodDay is removed from all three lists.
     * For example, with cycle 3 and max 5, cycle 4 entries go, and added days [4,6] in cycle 3
     * become [4].
     */
    fun addDayToCycle(cycle: Int, maxFuturePeriodDay: Int): MutableList<EditedCycle> {
        val editedCycles = prefUtil.editedCycles.toMutableList()
        editedCycles.removeAll { it.cycle > cycle }
        val targetIndex = editedCycles.indexOfFirst { it.cycle == cycle }
        if (targetIndex != -1) {
            val targetCycle = editedCycles[targetIndex]
            val mList = targetCycle.addedNextPeriodDays.toMutableList()
            mList.removeAll { it > maxFuturePeriodDay }

            val mListBiPeriod = targetCycle.addedBreakPeriodDays.toMutableList()
            mListBiPeriod.removeAll { it > maxFuturePeriodDay }

            val mListRemovedBiPeriod = targetCycle.removedLastPeriodDays.toMutableList()
            mListRemovedBiPeriod.removeAll { it > maxFuturePeriodDay }

            // Replaces the entry at the same index so the list order is kept.
            editedCycles.add(targetIndex, editedCycles.removeAt(targetIndex).copy(
                addedBreakPeriodDays = mListBiPeriod,
                addedNextPeriodDays = mList,
                removedLastPeriodDays = mListRemovedBiPeriod,
            ))
        }
        return editedCycles
    }

    @Keep
    data class EditedCycle(
        @SerializedName("cycle") val cycle: Int,
        @SerializedName("addedBreakPeriodDays") val addedBreakPeriodDays: List<Int> = emptyList(),
        @SerializedName("addedNextPeriodDays") val addedNextPeriodDays: List<Int> = emptyList(),
        @SerializedName("removedLastPeriodDays") val removedLastPeriodDays: List<Int> = emptyList()
    )
}
