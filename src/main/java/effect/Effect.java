package effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Defines how the effect is drawn.
 */
public interface Effect {

    /**
     * Draw the effect.
     *
     * @param canvas     on which to draw
     * @param startPoint point at which to draw the effect
     * @param progress   current progress of the animation
     * @param paint      for the canvas
     */
    void draw(Canvas canvas, PointF startPoint, float progress, Paint paint);

    /**
     * The duration of the effect.
     *
     * @return duration in milliseconds
     */
    long getDuration();

    /**
     * The interpolator to use for the animation.
     *
     * @return interpolator to use
     */
    TimeInterpolator getInterpolator();
}
