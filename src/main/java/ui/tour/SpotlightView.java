package ui.tour;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The tour's overlay (takusemba Spotlight's SpotlightView): it darkens the screen with the
 * background colour, cuts the current target's shape out of it and shows the target's view on top.
 * SpotlightTour adds it to the container and fades it out; the step listeners move it between
 * targets.
 */
public final class SpotlightView extends FrameLayout {
    public final Lazy<Paint> backgroundPaint;
    public final Lazy<Paint> shapePaint = LazyKt.lazy(ClearModePaintFactory.INSTANCE);
    public final Lazy<Paint> effectPaint = LazyKt.lazy(DefaultPaintFactory.INSTANCE);
    public final InvalidateOnUpdateListener updateListener = new InvalidateOnUpdateListener(this);
    public SpotlightTarget target;
    // Opens (and on the next step closes) the target's shape.
    public ValueAnimator moveAnimator;
    // Repeats the target's effect once the shape is open.
    public ValueAnimator fadeAnimator;

    public SpotlightView(Context context, int backgroundColor) {
        super(context);
        backgroundPaint = LazyKt.lazy(new ColoredPaintFactory(backgroundColor));
        setWillNotDraw(false);
        // The CLEAR paint only cuts through on an offscreen layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0f, 0f, getWidth(), getHeight(), backgroundPaint.getValue());
        SpotlightTarget current = target;
        if (current != null && moveAnimator != null && fadeAnimator != null && !moveAnimator.isRunning()) {
            current.effect.draw(canvas, current.anchor, (Float) fadeAnimator.getAnimatedValue(), effectPaint.getValue());
        }
        if (current != null && moveAnimator != null) {
            current.shape.draw(canvas, current.anchor, (Float) moveAnimator.getAnimatedValue(), shapePaint.getValue());
        }
    }

    /**
     * Shows the target: its view fills the overlay and its shape opens from nothing, then its
     * effect repeats.
     */
    public final void moveTo(SpotlightTarget target) {
        removeAllViews();
        if (target.view != null) {
            addView(target.view, -1, -1);
        }
        // The anchor is in window coordinates; shift it into this view's.
        int[] location = new int[2];
        getLocationInWindow(location);
        target.anchor.offset(-location[0], -location[1]);
        this.target = target;
        stop(moveAnimator);
        moveAnimator = ValueAnimator.ofFloat(0f, 1f);
        moveAnimator.setDuration(target.shape.getDuration());
        moveAnimator.setInterpolator(target.shape.getInterpolator());
        moveAnimator.addUpdateListener(updateListener);
        moveAnimator.addListener(new AnimatorCleanupListener(moveAnimator));
        stop(fadeAnimator);
        fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
        fadeAnimator.setStartDelay(target.shape.getDuration());
        fadeAnimator.setDuration(target.effect.getDuration());
        fadeAnimator.setInterpolator(target.effect.getInterpolator());
        fadeAnimator.setRepeatMode(target.effect.getRepeatMode());
        fadeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        fadeAnimator.addUpdateListener(updateListener);
        fadeAnimator.addListener(new AnimatorCleanupListener(fadeAnimator));
        moveAnimator.start();
        fadeAnimator.start();
    }

    private static void stop(ValueAnimator animator) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
