package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * The type No op animator listener.
 */
public final class NoopAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Only delegates to the adapter, so the end of an animation triggers nothing more.
     */
    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
