/*
 * Advances the spotlight tour when an animation ends. If the tour has not started (index -1), it
 * moves the spotlight to the first target. Otherwise it shrinks the current highlight to zero, and
 * NextStepListener moves on when that shrink ends. Before the shrink starts, it stops the view's
 * running move and fade animators and replaces moveAnimator, so only one animation drives the view
 * at a time.
 */
package ui.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FirstStepListener extends AnimatorListenerAdapter {
    public final SpotlightTour tour;

    @Override
    public final void onAnimationStart(Animator animation) {
       Intrinsics.checkNotNullParameter(animation, "animation");

       this.tour.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
       Intrinsics.checkNotNullParameter(animation, "animation");

       SpotlightTour tour = this.tour;
       // -1 is the index the SpotlightTour constructor sets, so this branch runs for the first end
       // after the tour is built. targets must be non-empty, or targets[0] throws.
       if (tour.index == -1) {
          SpotlightTarget target = tour.targets[0];
          tour.index = 0;
          SpotlightView spotlight = tour.spotlight;
          spotlight.moveTo(target);
          target.getClass();
       } else {
          SpotlightView spotlight = tour.spotlight;
          // Built now, so it captures index + 1 as the next step before the index changes.
          NextStepListener nextListener = new NextStepListener(tour);
          spotlight.getClass();
          SpotlightTarget target = spotlight.target;
          // A missing current target, a missing move animator or a null animated value each ends
          // the step quietly, and the tour then stays on its current target.
          if (target != null) {
             if (spotlight.moveAnimator != null) {
                Object propertyStart = spotlight.moveAnimator.getAnimatedValue();
                if (propertyStart != null) {
                   // Listeners are removed before cancel so the old animator's cancel and end
                   // callbacks do not fire into the tour again.
                   if (spotlight.moveAnimator != null) {
                      spotlight.moveAnimator.removeAllListeners();
                   }
                   if (spotlight.moveAnimator != null) {
                      spotlight.moveAnimator.removeAllUpdateListeners();
                   }

                   if (spotlight.moveAnimator != null) {
                      spotlight.moveAnimator.cancel();
                   }

                   // Shrink the current highlight back to nothing before the next step
                   ValueAnimator animator = ValueAnimator.ofFloat(((Float) propertyStart).floatValue(), 0.0F);
                   // Shrinks from the current value over the target shape's duration and
                   // interpolator. For example, a value of 1.0 animates from 1.0 to 0.0.
                   animator.setDuration(target.shape.getDuration());
                   animator.setInterpolator(target.shape.getInterpolator());
                   animator.addUpdateListener(spotlight.updateListener);
                   // nextListener advances the tour when the shrink ends; the cleanup listener
                   // then strips all listeners from this animator.
                   animator.addListener(nextListener);
                   animator.addListener(new AnimatorCleanupListener(animator));
                   Unit unit = Unit.INSTANCE;

                   spotlight.moveAnimator = animator;
                   // Any fade is stopped and dropped so it cannot run alongside the shrink.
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
                      spotlight.moveAnimator.start();
                      return;
                   }
                } else {
                   return;
                }
             } else {
                return;
             }
          } else {
             return;
          }
       }

    }

    public FirstStepListener(SpotlightTour base) {
       super();
       this.tour = base;
    }
}
