package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import m.tech.period_tracker.framework.presentation.common.edit_period.EditPeriodButtonView

/**
 * The day sheet of fragment_month_view (bottom_sheet), as MonthViewFragment looks its views up.
 */
class BottomSheetBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val btnEditPeriod: EditPeriodButtonView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val tvEmpty: AppCompatTextView,
    @JvmField val tvLogSymptoms: AppCompatTextView,
    @JvmField val tvNote: AppCompatTextView,
    @JvmField val tvSymptoms: AppCompatTextView,
    @JvmField val tvTitleNote: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
