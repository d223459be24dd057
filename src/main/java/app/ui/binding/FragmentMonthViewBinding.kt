package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBinding
import com.haibin.calendarview.CalendarView

/**
 * Views of fragment_month_view, as MonthViewFragment looks them up; the day sheet is its own binding.
 */
class FragmentMonthViewBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val bottomSheet: BottomSheetBinding,
    @JvmField val calendarView: CalendarView,
    @JvmField val frameAd: FrameLayout,
    @JvmField val ibBack: AppCompatImageButton,
    @JvmField val tvToday: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
