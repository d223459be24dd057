/*
 * Drives a sequence of spotlight steps over a container. The constructor adds the SpotlightView at
 * full size and sets index to -1, meaning no target is shown yet. The step listeners read and
 * update index and call SpotlightView.moveTo. fadeOut ends the tour by animating the overlay's
 * alpha to zero, then stopping both of the view's animators and removing the view. The nested
 * builder carries defaults for duration, interpolator and background color.
 */
package ui.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class SpotlightTour {
    public final ViewGroup container;
    /**
     * Position in targets of the current step, or -1 before the first target is shown.
     * FirstStepListener and NextStepListener write it.
     */
    public int index;
    public final TimeInterpolator interpolator;
    public final long duration;
    public final SpotlightTarget[] targets;
    public final SpotlightView spotlight;

    public SpotlightTour(SpotlightView spotlight, SpotlightTarget[] targets, long duration, TimeInterpolator interpolator, ViewGroup container) {
        this.spotlight = spotlight;
        this.targets = targets;
        this.duration = duration;
        this.interpolator = interpolator;
        this.container = container;
        this.index = -1;

        // -1 for both width and height is MATCH_PARENT, so the overlay covers the whole container.
        container.addView(spotlight, -1, -1);
    }

    // Fades the overlay out, then stops its animators and detaches it from the container.
    public final void fadeOut() {
        SpotlightView spotlight = this.spotlight;
        long duration = this.duration;
        TimeInterpolator interpolator = this.interpolator;
        AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                Intrinsics.checkNotNullParameter(animation,"animation");

                SpotlightView spotlight = SpotlightTour.this.spotlight;
                // Each animator loses its listeners before cancel, so cancelling cannot fire the
                // step listeners again; both fields are then set to null.
                if (spotlight.fadeAnimator != null) {
                    spotlight.fadeAnimator.removeAllListeners();
                }

                if (spotlight.fadeAnimator != null) {
                    spotlight.fadeAnimator.removeAllUpdateListeners();
                }

                if (spotlight.fadeAnimator != null) {
                    spotlight.fadeAnimator.cancel();
                }

                spotlight.fadeAnimator = null;
                if (spotlight.moveAnimator != null) {
                    spotlight.moveAnimator.removeAllListeners();
                }

                if (spotlight.moveAnimator != null) {
                    spotlight.moveAnimator.removeAllUpdateListeners();
                }

                if (spotlight.moveAnimator != null) {
                    spotlight.moveAnimator.cancel();
                }


                spotlight.moveAnimator = null;
                spotlight.removeAllViews();
                SpotlightTour tour = SpotlightTour.this;
                // Removing the view ends the tour. index is not reset and keeps its last value.
                tour.container.removeView(tour.spotlight);
                SpotlightTour.this.getClass();
            }
        };
        spotlight.getClass();
        Intrinsics.checkNotNullParameter(interpolator, "interpolator");
        // Animates the view's alpha property from opaque to transparent with the tour's duration
        // and interpolator; the listener above runs at the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(spotlight, "alpha", new float[]{1.0F, 0.0F});
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.addListener(listener);
        animator.start();
    }


    public static final class SpotlightTourBuilder {
        /**
         * A factor of 2 makes the fade slow down more sharply toward its end than the default
         * factor of 1.
         */
        public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2F);

        public static final int DEFAULT_FLAGS = 100663296;

        public SpotlightTarget[] targets;
        public long duration;
        public TimeInterpolator interpolator;
        public int backgroundColor;
        /**
         * One second in milliseconds, which is 1000.
         */
        public static final long DEFAULT_DURATION = TimeUnit.SECONDS.toMillis(1);


        /**
         * activity is not stored, and targets stays null until it is assigned.
         */
        public SpotlightTourBuilder(FragmentActivity activity) {
            this.duration = DEFAULT_DURATION;
            this.interpolator = DEFAULT_INTERPOLATOR;
            this.backgroundColor = DEFAULT_FLAGS;
        }

    }
}
