/*
 * Supplies the tour's do-nothing effect: draw leaves the canvas untouched and the duration is
 * zero, while the interpolator and repeat mode only fill in the settings that SpotlightView copies
 * onto the effect's repeating animator.
 */
package targeteffect;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

/**
 * The effect a target gets by default: it draws nothing (takusemba Spotlight's EmptyEffect).
 */
public final class DefaultTargetEffect implements TargetEffect {
    /**
     * One linear interpolator holds no state, so a single static instance can serve every target.
     */
    public static final LinearInterpolator DEFAULT_INTERPOLATOR = new LinearInterpolator();

    @Override
    public void draw(Canvas canvas, PointF point, float value, Paint paint) {
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return DEFAULT_INTERPOLATOR;
    }

    @Override
    public int getRepeatMode() {
        return ValueAnimator.REVERSE;
    }
}
