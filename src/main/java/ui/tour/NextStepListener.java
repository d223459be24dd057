/*
 * Runs after a shrink animation ends. It moves the tour to the step index captured at
 * construction, or fades the overlay out when that index is past the last target.
 */
package ui.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NextStepListener extends AnimatorListenerAdapter {
public final SpotlightTour tour;
public final int index;

@Override
public final void onAnimationEnd(Animator animation) {
   Intrinsics.checkNotNullParameter(animation,"animation");

   SpotlightTour tour = this.tour;
   SpotlightTarget old = this.tour.targets[tour.index];
   old.getClass();

   int nextIndex = this.index;
   SpotlightTarget[] targets = tour.targets;
   if (nextIndex < targets.length) {
      SpotlightTarget next = targets[nextIndex];
      tour.index = nextIndex;
      SpotlightView spotlight = tour.spotlight;
      spotlight.moveTo(next);
      next.getClass();
   } else {
      tour.fadeOut();
   }
}

public NextStepListener(SpotlightTour base) {
   super();
   this.tour = base;
   // Fixed at creation. For example, with tour.index at 2 and three targets, the next index is 3,
   // which equals targets.length, so the tour ends with fadeOut.
   this.index = base.index + 1;
}
}
