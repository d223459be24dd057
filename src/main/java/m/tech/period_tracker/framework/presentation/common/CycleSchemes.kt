package m.tech.period_tracker.framework.presentation.common

import android.content.Context
import androidx.core.content.ContextCompat
import app.calendar.CalendarDate
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import java.util.Calendar

/**
 * Marks the cycle on the calendar: every day from the cycle start to a year after today whose
 * CalendarUtils.getDayInfo is a period, ovulation or fertile day gets that day type's colour as
 * its scheme colour (CalendarDate.schemeCount). A day already in the map (a logged day with its
 * symptom/note marker) keeps its entry and gains the colour. Without cycle data nothing is added.
 */
fun addCycleSchemes(schemes: HashMap<String, CalendarDate>, context: Context) {
    if (!CalendarUtils.enabled) return
    val day = Calendar.getInstance().apply { timeInMillis = CalendarUtils.getCycleStartMillis() }
    val end = CalendarUtils.getTodayCalendar().apply { add(Calendar.YEAR, 1) }
    while (!day.after(end)) {
        val color = when (CalendarUtils.getDayInfo(day.timeInMillis).first) {
            CalendarUtils.DayType.PERIOD -> R.color.accentPrimary
            CalendarUtils.DayType.OVULATION -> R.color.accentSecondary
            CalendarUtils.DayType.EASY_PREGNANT -> R.color.fertileDay
            else -> 0
        }
        if (color != 0) {
            val date = CalendarDate().apply {
                year = day[Calendar.YEAR]
                month = day[Calendar.MONTH] + 1
                this.day = day[Calendar.DAY_OF_MONTH]
            }
            schemes.getOrPut(date.toString()) { date }.schemeCount = ContextCompat.getColor(context, color)
        }
        day.add(Calendar.DAY_OF_MONTH, 1)
    }
}
