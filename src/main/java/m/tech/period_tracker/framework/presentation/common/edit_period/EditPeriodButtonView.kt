/*
 * A compound button that lets the user edit the period around one calendar day. It inflates its
 * own layout, wraps it in an ImageTextRelativeBinding and reads the cycle start once at
 * construction. setupButton runs for each shown day: it enables or disables the label, toggles the
 * premium icon and attaches an EditPeriodClickAction carrying the day's place in a period. When
 * that action calls showEditPeriod, a confirm sheet opens whose EditActionHandler later reports
 * back through listener.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.ui.binding.ImageTextRelativeBinding
import app.editperiod.EditPeriodAction
import app.editperiod.EditPeriodClickAction
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.util.setDebouncedClickListener
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

// The names this view gives the binding's premium icon and label.
private val ImageTextRelativeBinding.iconImage get() = imageView11
private val ImageTextRelativeBinding.labelText get() = txtImageTextRelativeLayout

class EditPeriodButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {
    private val binding: ImageTextRelativeBinding

    /**
     * EditActionHandler reads this after a confirm; being internal lets that handler in the same
     * module reach it, while setListener is the public setter.
     */
    internal var listener: Listener? = null

    /**
     * Fixed at construction, so a later change to the cycle start is not seen until the view is
     * rebuilt; days before it stay disabled.
     */
    private var cycleStartMillis: Long

    init {
        // Inflated with attachToRoot false and added by hand, so the layout's root becomes the
        // single child of this LinearLayoutCompat.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_edit_period_button, this, false)
        addView(view)

        // Each required child must exist below the inflated root; a missing one fails with its resource name
        val emptyView: View = ViewBindings.findChildViewById(view, R.id.empty_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.empty_view))
        val premiumImage: AppCompatImageView = ViewBindings.findChildViewById(view, R.id.iv_premium) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iv_premium))
        val editLabel: AppCompatTextView = ViewBindings.findChildViewById(view, R.id.tv_edit_period) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_edit_period))

        // The root is cast to RelativeLayout, so the layout's root must be one or construction
        // fails with a ClassCastException.
        binding = ImageTextRelativeBinding(
            view as RelativeLayout,
            emptyView,
            premiumImage,
            editLabel,
        )

        cycleStartMillis = CalendarUtils.getCycleStartMillis()
    }

    fun setupButton(
        backgroundResId: Int,
        millis: Long
    ) {
        // Days before the cycle start stop here, disabled, before any click action is attached.
        if (millis < cycleStartMillis) {
            disableButton()
            return
        }

        // A day is typed by comparing it with its neighbours one DAY_IN_MILLIS away; only the
        // tapped day's own date relation is kept.
        val (currentDay, _, currentDayStatus) = CalendarUtils.getDayInfo(millis)
        val (nextDay, _, _) = CalendarUtils.getDayInfo(millis.plus(DateUtils.DAY_IN_MILLIS))
        val (prevDay, _, _) = CalendarUtils.getDayInfo(millis.minus(DateUtils.DAY_IN_MILLIS))
        // The flags place the day in a run of PERIOD days. Previous not period with current and
        // next period gives isPrevious, the first day. Previous and current period with next not
        // gives isNext, the last day. All three period gives isInBetween. Previous period with
        // current and next not gives isNewPeriodDay, the day after the end. A one-day period
        // leaves all four false.
        val isInBetween = currentDay == CalendarUtils.DayType.PERIOD &&
                nextDay == CalendarUtils.DayType.PERIOD &&
                prevDay == CalendarUtils.DayType.PERIOD
        val isPrevious = currentDay == CalendarUtils.DayType.PERIOD &&
                nextDay == CalendarUtils.DayType.PERIOD &&
                prevDay != CalendarUtils.DayType.PERIOD
        val isNext = currentDay == CalendarUtils.DayType.PERIOD &&
                nextDay != CalendarUtils.DayType.PERIOD &&
                prevDay == CalendarUtils.DayType.PERIOD
        val isNewPeriodDay = currentDay != CalendarUtils.DayType.PERIOD &&
                nextDay != CalendarUtils.DayType.PERIOD &&
                prevDay == CalendarUtils.DayType.PERIOD

        // Future days are disabled here but still get the click action below, unlike days before
        // the cycle start.
        when (currentDayStatus) {
            CalendarUtils.DateRelation.FUTURE -> {
                disableButton()
            }
            else -> {
                binding.labelText.setBackgroundResource(backgroundResId)
                binding.labelText.isEnabled = true

                // The premium icon marks days lying more than one day in the past
                val dayDiff = CalendarUtils.getTodayCalendar().timeInMillis - millis
                // Example: a day 36 hours before getTodayCalendar's time gives a dayDiff above
                // DAY_IN_MILLIS, so the icon shows; a day 20 hours before hides it.
                val isMoreThanOne = dayDiff > DateUtils.DAY_IN_MILLIS
                binding.iconImage.visibility = if (!isMoreThanOne) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }

        binding.labelText.setDebouncedClickListener(
            EditPeriodClickAction(
                millis,
                this,
                isPrevious,
                isNext,
                isInBetween,
                isNewPeriodDay
            )
        )
    }

    /**
     * moreThanOneDay applies the same more-than-a-day rule as the premium icon and is passed to
     * the sheet as an argument.
     */
    fun showEditPeriod(time: Long, action: EditPeriodAction) {
        Firebase.analytics.logEvent("Edit_Period_ShowEditPeriodDescription", bundleOf("type" to action.name))

        val moreThanOneDay: Boolean =
            CalendarUtils.getTodayCalendar().timeInMillis - time > DateUtils.DAY_IN_MILLIS
        // The listener and arguments are set before show, so the sheet has both when it appears;
        // FragmentManager.findFragment requires this view to sit inside a fragment, whose child
        // manager hosts the sheet.
        EditPeriodConfirmFragment().apply {
            listener = EditActionHandler(action, time, this@EditPeriodButtonView)
            arguments = bundleOf(
                "EDIT_TIME_IN_MILLIS_ARG" to time,
                "MORE_THAN_ONE_DAY_ARG" to moreThanOneDay,
                "EDIT_TYPE_ARG" to action
            )
        }.show(FragmentManager.findFragment<Fragment>(this).childFragmentManager, null)
    }

    /** Home and the month view style the button for a day under this name. */
    fun setup(backgroundResId: Int, millis: Long) = setupButton(backgroundResId, millis)

    /** The month view's day selection styles the button under this name. */
    fun setStyle(backgroundResId: Int, millis: Long) = setupButton(backgroundResId, millis)

    /** The click action asks for the confirm sheet under this name. */
    fun performAction(time: Long, action: EditPeriodAction) = showEditPeriod(time, action)

    /**
     * Also hides the premium icon, so a disabled day never shows it.
     */
    fun disableButton() {
        binding.labelText.setBackgroundResource(R.drawable.bg_corner_radius_disabled)
        binding.labelText.isEnabled = false
        binding.iconImage.visibility = View.GONE
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * onEdited follows a stored edit and onIapRequested follows the Iap action; EditActionHandler
     * calls only one of them per confirm.
     */
    interface Listener {
        fun onEdited()

        fun onIapRequested()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }
}
