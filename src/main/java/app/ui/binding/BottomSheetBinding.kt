package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView

/**
 * The day sheet of fragment_month_view (bottom_sheet), built by MonthViewFragment from the views it
 * looks up by id; MonthViewFragment reads them under their id names, the month view's observers
 * (CalendarSelectListener and the *Action classes of package calendar) under the names declared
 * in the body.
 */
class BottomSheetBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val btnEditPeriod: EditPeriodButtonView,
    @JvmField val recyclerView: RecyclerView,
    tvEmpty: AppCompatTextView,
    @JvmField val tvLogSymptoms: AppCompatTextView,
    tvNote: AppCompatTextView,
    @JvmField val tvSymptoms: AppCompatTextView,
    tvTitleNote: AppCompatTextView,
) : ViewBinding {
    @JvmField val editPeriodButton: EditPeriodButtonView = btnEditPeriod
    /** The day's symptoms list (recycler_view). */
    @JvmField val symptomsLayout: RecyclerView = recyclerView
    /** The "Symptoms" title over the list (tv_symptoms). */
    @JvmField val emptySymptomsView: AppCompatTextView = tvSymptoms
    /** "Nothing logged for this day" (tv_empty). */
    @JvmField val editSymptomsView: AppCompatTextView = tvEmpty
    /** The add/edit symptoms action (tv_log_symptoms). */
    @JvmField val symptomsButtonText: AppCompatTextView = tvLogSymptoms
    @JvmField val noteText: AppCompatTextView = tvNote
    /** The note's title (tv_title_note). */
    @JvmField val addNoteView: AppCompatTextView = tvTitleNote

    override fun getRoot(): View = root
}
