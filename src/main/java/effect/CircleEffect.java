/*
 * Effect that draws a circle at the start point whose radius is the animation progress times a
 * fixed factor. Its duration and interpolator are always the 500 ms default and a decelerating
 * interpolator.
 */
package effect;

import android.animation.TimeInterpolator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;

import java.util.concurrent.TimeUnit;

/**
 * An effect that draws a growing circle centered at the given point.
 */
public final class CircleEffect implements Effect {

    /**
     * Converting milliseconds to milliseconds leaves 500 unchanged.
     */
    public static final long DEFAULT_DURATION = TimeUnit.MILLISECONDS.toMillis(500L);
    /**
     * A factor of 2 makes the growth slow down more sharply toward the end than the default factor
     * of 1.
     */
    public static final DecelerateInterpolator DEFAULT_INTERPOLATOR = new DecelerateInterpolator(2f);

    public final float radiusFactor;
    public final long duration;
    public final TimeInterpolator interpolator;

    /**
     * @param radiusFactor multiplier applied to the progress to get the circle radius
     */
    public CircleEffect(float radiusFactor) {
        this.radiusFactor = radiusFactor;
        this.duration = DEFAULT_DURATION;
        this.interpolator = DEFAULT_INTERPOLATOR;
    }

    @Override
    public void draw(Canvas canvas, PointF startPoint, float progress, Paint paint) {
        // The radius scales linearly with progress: progress 0.5 with radiusFactor 80 gives radius
        // 40, and progress 0 draws a zero-radius circle.
        canvas.drawCircle(startPoint.x, startPoint.y, progress * radiusFactor, paint);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return interpolator;
    }
}
