/*
 * Shows a bottom sheet where the user picks the start date of their last period on a calendar, or
 * ticks a skip box. onCreateView builds the binding by looking up each required view, and
 * onViewCreated limits the calendar's range, seeds selectedDate from the arguments or from today,
 * and attaches the listeners. selectedDate stores day, 1-based month and year, and the result goes
 * to whichever parent fragment or activity implements OnDateSelectedListener.
 */
package m.tech.period_tracker.framework.presentation.onetimesetup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.ChooseLastPeriodBottomSheetBinding
import java.util.Calendar
import app.onetimesetup.CalendarDateListener
import app.onetimesetup.CalendarToggleListener
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.util.ViewUtilsKt
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

class ChooseLastPeriodBottomSheet : BottomSheetDialogFragment() {

    companion object {

        /**
         * Bundle.getInt returns 0 for a missing key, so an absent argument also counts as no
         * value.
         */
        const val NO_VALUE = 0

    }

    /**
     * Null until onCreateView succeeds; the later force-unwraps rely on onViewCreated running
     * after it.
     */
    var binding: ChooseLastPeriodBottomSheetBinding? = null
    /**
     * Parent fragment is tried first, then the activity; stays null if neither implements the
     * interface.
     */
    var listener: OnDateSelectedListener? = null

    /**
     * Assigned in both branches of onViewCreated before any listener is attached, so handlers
     * registered there never see it uninitialized.
     */
    lateinit var selectedDate: Triple<Int, Int, Int>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? OnDateSelectedListener ?: activity as? OnDateSelectedListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.fragment_choose_last_period_date_bottom_sheet,
            container,
            false
        )
        // Id of the view looked up last, reported if it is missing
        var missingId = R.id.calendar_view
        val calendarView = root.findViewById<CalendarView>(R.id.calendar_view)
        if (calendarView != null) {
            missingId = R.id.cb_skip
            val cbSkip = root.findViewById<AppCompatCheckBox>(R.id.cb_skip)
            if (cbSkip != null) {
                missingId = R.id.tv_choose
                val tvChoose = root.findViewById<AppCompatTextView>(R.id.tv_choose)
                if (tvChoose != null) {
                    missingId = R.id.tv_description
                    val tvDescription = root.findViewById<AppCompatTextView>(R.id.tv_description)
                    if (tvDescription != null) {
                        // The cast throws ClassCastException if the layout's root is not a
                        // LinearLayoutCompat.
                        binding = ChooseLastPeriodBottomSheetBinding(
                            root as LinearLayoutCompat,
                            calendarView,
                            cbSkip,
                            tvChoose,
                            tvDescription
                        )
                        return binding!!.root
                    }
                }
            }
        }
        // missingId names the first lookup that failed, e.g. a found calendar but absent cb_skip
        // reports cb_skip.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assumes the sheet hosts the view in a FrameLayout; wrap-content height makes the sheet
        // fit its content.
        val behavior = (view.layoutParams as FrameLayout.LayoutParams)
        behavior.height = ViewGroup.LayoutParams.WRAP_CONTENT
        view.layoutParams = behavior

        binding!!.calendarView.setOnDateChangeListener(CalendarDateListener(this))

        // Earliest selectable date: 1 July 2021
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.MONTH, 6)
            set(Calendar.YEAR, 2021)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MILLISECOND, 0)
        }

        binding!!.calendarView.minDate = startCalendar.timeInMillis

        // Together with minDate, this means future days cannot be picked.
        binding!!.calendarView.maxDate = CalendarUtils.getTodayCalendar().timeInMillis

        val day = requireArguments().getInt("DAY_ARG")
        val month = requireArguments().getInt("MONTH_ARG")
        val year = requireArguments().getInt("YEAR_ARG")

        // All three parts must be nonzero; because months are 1-based, January (1) never collides
        // with NO_VALUE.
        if (day != NO_VALUE && month != NO_VALUE && year != NO_VALUE) {
            selectedDate = Triple(day, month, year)
            // Only the date fields are set, so the current time of day is kept; month 3 becomes
            // Calendar.MONTH 2, which is March.
            val calendar = Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, day)
                set(Calendar.MONTH, month - 1)
                set(Calendar.YEAR, year)
            }
            binding!!.calendarView.date = calendar.timeInMillis
        } else {
            // Calendar months are 0-based, hence the +1 to match the stored 1-based form.
            val calendar = CalendarUtils.getTodayCalendar()
            selectedDate = Triple(
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.MONTH] + 1,
                calendar[Calendar.YEAR]
            )
        }

        ViewUtilsKt.setDebouncedClickListener(binding!!.tvChoose, ConfirmSelectionAction(this))

        binding!!.cbSkip.setOnCheckedChangeListener(CalendarToggleListener(this))
    }

    interface OnDateSelectedListener {
        /**
         * selectedDate is day, 1-based month, year; skipped reports the checkbox choice.
         */
        fun onDateSelected(selectedDate: Triple<Int, Int, Int>, skipped: Boolean)
    }

}
