/*
 * Builds and starts a one-step spotlight tour on the home screen. It records in preferences that
 * the instruction was shown, inflates the instruction layout into a detached FrameLayout, and aims
 * a 24 dp CircleEffect at the centre of the month button. The tour builder only collects settings.
 * Its background colour, 1000 ms duration and decelerate interpolator are then passed to
 * SpotlightView, SpotlightTour and the fade-in ObjectAnimator. Tapping the layout's root view
 * fades the tour out.
 */
package app.home

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.PointF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.binding.CalendarScreenBinding
import m.tech.period_tracker.framework.presentation.home.HomeFragment
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import effect.CircleEffect
import ui.tour.SpotlightTarget
import ui.tour.SpotlightTour
import ui.tour.SpotlightView
import ui.tour.FirstStepListener

fun showInstructionOverlay(fragment: HomeFragment) {
    // The flag is written before anything else is built, so it stays set even if a later step
    // throws, such as the binding assertion or the cast.
    fragment.prefUtil.editor.putBoolean("isShowedInstruction", true).apply()
    val generatedTargets: MutableList<SpotlightTarget> = ArrayList()
    val mask =
        FrameLayout(
            fragment.requireContext()
        )
    val first = fragment.layoutInflater.inflate(
        R.layout.layout_instruction_home,
        mask
    )
    val targetBuilder = SpotlightTarget.SpotlightTargetBuilder()
    // The spotlight is centred on the month button, in window coordinates
    val anchor = (fragment.binding!! as CalendarScreenBinding).ibViewMonth
    val location = IntArray(2)
    anchor.getLocationInWindow(location)
    // getLocationInWindow gives the top-left corner, so half the width and height are added to
    // reach the centre. For example, a 48×48 px button at (100, 40) gives an anchor of (124, 64).
    targetBuilder.anchor = PointF(
        location[0] + anchor.width / 2f,
        location[1] + anchor.height / 2f
    )
    // The 24 dp size is converted to pixels with the system display density, so at density 3 it
    // becomes 72 px.
    targetBuilder.shape = CircleEffect(
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            Resources.getSystem().displayMetrics
        )
    )
    targetBuilder.view = first
    generatedTargets.add(
        SpotlightTarget(
            targetBuilder.anchor,
            targetBuilder.shape,
            targetBuilder.effect,
            first
        )
    )
    val activity = fragment.requireActivity()
    val tourBuilder = SpotlightTour.SpotlightTourBuilder(activity)
    require(generatedTargets.isNotEmpty()) { "targets should not be empty. " }
    tourBuilder.targets = generatedTargets.toTypedArray()
    tourBuilder.backgroundColor = ContextCompat.getColor(activity, R.color.spotlightBackground)
    tourBuilder.duration = 1000L
    tourBuilder.interpolator = DecelerateInterpolator(2f)
    val overlayView = SpotlightView(activity, tourBuilder.backgroundColor)
    val tourTargets = requireNotNull(tourBuilder.targets) { "targets should not be null. " }
    val container = activity.window.decorView as ViewGroup
    val duration = tourBuilder.duration
    val interpolator = tourBuilder.interpolator
    val tour = SpotlightTour(overlayView, tourTargets, duration, interpolator, container)
    val startListener = FirstStepListener(tour)
    // Fade the overlay in before the first target is shown
    val animator = ObjectAnimator.ofFloat(overlayView, "alpha", 0f, 1f)
    animator.duration = duration
    animator.interpolator = interpolator
    animator.addListener(startListener)
    animator.start()
    // Only the inflated layout's root view dismisses the tour, and it calls fadeOut on the same
    // tour that the fade-in listener holds.
    first.findViewById<View>(R.id.root).setOnClickListener { tour.fadeOut() }
}
