/*
 * Redraws the spotlight view on every animator frame, so its drawing code picks up the animator's
 * latest value.
 */
package ui.tour;

import android.animation.ValueAnimator;

public final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SpotlightView view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }

    public InvalidateOnUpdateListener(SpotlightView view) {
        this.view = view;
    }


}
