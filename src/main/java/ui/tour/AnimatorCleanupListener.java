/*
 * Strips every listener and update listener from the given animator once it ends or is cancelled,
 * so the finished animator no longer calls back into the tour or the view.
 */
package ui.tour;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimatorCleanupListener extends AnimatorListenerAdapter {

    public final ValueAnimator animator;

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");

        // Repeats the cancel path for a normal finish. If both callbacks run, the second removal
        // finds the lists already empty.
        animator.removeAllListeners();
        animator.removeAllUpdateListeners();
    }

    public AnimatorCleanupListener(ValueAnimator animator) {
        super();
        this.animator = animator;
    }
}
