/*
 * Applies a confirmed period edit for one tapped day. The confirm sheet calls onConfirm. Each
 * data-changing action then turns timeMillis into a cycle and a day and starts from the list
 * returned by CalendarUtils.addDayToCycle. It pulls out the entry for the target cycle, or creates
 * one, appends the new day data and puts the entry back at the end of the list. The list is saved
 * through prefUtil and copied into the shared CalendarUtils.editedCycles, and then the view's
 * listener is told; the Iap action only asks that listener for a purchase.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.editperiod.EditPeriodAction
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import timber.log.Timber

/**
 * One handler is built for each confirm sheet by EditPeriodButtonView.showEditPeriod; view is used
 * only to reach its listener once the edit finishes.
 */
class EditActionHandler(
    private val action: EditPeriodAction,
    private val timeMillis: Long,
    private val view: EditPeriodButtonView
) : EditPeriodConfirmFragment.ConfirmListener {

    override fun onConfirm() {
        // The event records the action's enum name and is logged before any branch, so Iap
        // confirms are counted too.
        Firebase.analytics.logEvent("Edit_Period_ConfirmEditPeriod", bundleOf("type" to action.name))
        when (action) {
            EditPeriodAction.Sooner -> {
                val (cycle, day) = CalendarUtils.getCycleAndDay(timeMillis)
                val newEditedCycles = CalendarUtils.addDayToCycle(cycle, day).toMutableList()
                // Removing the matching entry and appending its copy later keeps one entry for
                // this cycle, now at the end of the list; with no match, a fresh EditedCycle is
                // used instead.
                val cycleIndex = newEditedCycles.indexOfFirst { it.cycle == cycle }
                val editedCycle = if (cycleIndex != -1) {
                    newEditedCycles.removeAt(cycleIndex)
                } else {
                    CalendarUtils.EditedCycle(cycle)
                }
                val addedDays = editedCycle.addedBreakPeriodDays.toMutableList()
                // The day is appended as is; a day already listed is added again, since nothing
                // here checks for it.
                addedDays.add(day)
                val newEditedCycle = editedCycle.copy(addedBreakPeriodDays = addedDays)
                newEditedCycles.add(newEditedCycle)
                Timber.d("DSK setPeriodComeSooner new list $newEditedCycles")
                // Saving first and then refilling the shared editedCycles with clear and addAll
                // keeps the stored and in-memory edits equal while keeping the same list object.
                CalendarUtils.prefUtil.saveEditedCycles(newEditedCycles)
                CalendarUtils.editedCycles.clear()
                CalendarUtils.editedCycles.addAll(newEditedCycles)
            }

            EditPeriodAction.Later -> {
                val (cycle, day) = CalendarUtils.getCycleAndDay(timeMillis)
                val newEditedCycles = CalendarUtils.addDayToCycle(cycle, day).toMutableList()
                // The last day of a cycle moves the change to the first day of the next cycle
                val nextCycle = if (day == CalendarUtils.cycleLength) cycle + 1 else cycle
                val cycleIndex = newEditedCycles.indexOfFirst { it.cycle == nextCycle }
                val editedCycle = if (cycleIndex != -1) {
                    newEditedCycles.removeAt(cycleIndex)
                } else {
                    CalendarUtils.EditedCycle(nextCycle)
                }
                val addedDays = editedCycle.addedBreakPeriodDays.toMutableList()
                // Example with cycleLength 28: day 10 of cycle 3 adds day 11 to cycle 3, while day
                // 28 of cycle 3 adds day 1 to cycle 4 through nextCycle above.
                addedDays.add(if (day != CalendarUtils.cycleLength) day + 1 else 1)
                val newEditedCycle = editedCycle.copy(addedBreakPeriodDays = addedDays)
                newEditedCycles.add(newEditedCycle)
                Timber.d("DSK setPeriodComeLater new list $newEditedCycles")
                CalendarUtils.prefUtil.saveEditedCycles(newEditedCycles)
                CalendarUtils.editedCycles.clear()
                CalendarUtils.editedCycles.addAll(newEditedCycles)
            }

            EditPeriodAction.Add -> {
                val (cycle, day) = CalendarUtils.getCycleAndDay(timeMillis)
                val newEditedCycles = CalendarUtils.addDayToCycle(cycle, day).toMutableList()
                val cycleIndex = newEditedCycles.indexOfFirst { it.cycle == cycle }
                val editedCycle = if (cycleIndex != -1) {
                    newEditedCycles.removeAt(cycleIndex)
                } else {
                    CalendarUtils.EditedCycle(cycle)
                }
                // Add records the day in addedNextPeriodDays, unlike Sooner and Later, which write
                // addedBreakPeriodDays.
                val addedDays = editedCycle.addedNextPeriodDays.toMutableList()
                addedDays.add(day)
                val newEditedCycle = editedCycle.copy(addedNextPeriodDays = addedDays)
                newEditedCycles.add(newEditedCycle)
                Timber.d("DSK addExtraPeriodDay new list $newEditedCycles")
                CalendarUtils.prefUtil.saveEditedCycles(newEditedCycles)
                CalendarUtils.editedCycles.clear()
                CalendarUtils.editedCycles.addAll(newEditedCycles)
            }

            EditPeriodAction.Remove -> {
                val (cycle, day) = CalendarUtils.getCycleAndDay(timeMillis)
                val newEditedCycles = CalendarUtils.addDayToCycle(cycle, day).toMutableList()
                val cycleIndex = newEditedCycles.indexOfFirst { it.cycle == cycle }
                val editedCycle = if (cycleIndex != -1) {
                    newEditedCycles.removeAt(cycleIndex)
                } else {
                    CalendarUtils.EditedCycle(cycle)
                }
                val removedDays = editedCycle.removedLastPeriodDays.toMutableList()
                // Remove marks the tapped day and every later day of the cycle: day 25 with
                // cycleLength 28 adds 25, 26, 27 and 28, while a day past cycleLength adds
                // nothing, though the entry is still saved.
                if (day <= CalendarUtils.cycleLength) {
                    for (i in day..CalendarUtils.cycleLength) {
                        removedDays.add(i)
                    }
                }
                val newEditedCycle = editedCycle.copy(removedLastPeriodDays = removedDays)
                newEditedCycles.add(newEditedCycle)
                Timber.d("DSK removePeriodDays new list $newEditedCycles")
                CalendarUtils.prefUtil.saveEditedCycles(newEditedCycles)
                CalendarUtils.editedCycles.clear()
                CalendarUtils.editedCycles.addAll(newEditedCycles)
            }

            // Iap changes no stored data and only forwards the request.
            EditPeriodAction.Iap -> view.listener?.onIapRequested()
        }
        // onEdited fires after the data is stored, so the listener sees the updated list; with no
        // listener set, the edit is saved without any callback.
        if (action != EditPeriodAction.Iap)
            view.listener?.onEdited()
    }
}
