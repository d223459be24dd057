package targeteffect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * An effect drawn around a tour target once its shape has opened (takusemba Spotlight's Effect).
 */
public interface TargetEffect {

    /**
     * Draw the effect at the target's anchor; value runs from 0 to 1 and back, repeating.
     */
    void draw(Canvas canvas, PointF point, float value, Paint paint);

    long getDuration();

    TimeInterpolator getInterpolator();

    /** ValueAnimator.RESTART or ValueAnimator.REVERSE. */
    int getRepeatMode();
}
