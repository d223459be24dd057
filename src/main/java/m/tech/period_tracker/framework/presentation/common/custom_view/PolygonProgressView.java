/*
 * Draws a circular progress ring: a full track circle with a round-capped arc over it, which
 * starts at the top and sweeps clockwise. animateProgress picks the arc colour and runs a
 * ValueAnimator; each frame stores the fraction and invalidates the view. onDraw then reads that
 * fraction to size the arc.
 */
package m.tech.period_tracker.framework.presentation.common.custom_view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Home's ring around the selected day's status: how far the day is into the cycle (day current of
 * total), in the secondary accent on fertile and ovulation days, else in the primary accent.
 */
public final class PolygonProgressView extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    /**
     * This is the share of a full turn that the arc covers. It stays 0 until the first animation,
     * so a new view shows only the track.
     */
    private float fraction;

    public PolygonProgressView(Context context) {
        this(context, null);
    }

    public PolygonProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both strokes are 8 dp converted to pixels, for example 16 px at density 2.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        track.setStyle(Paint.Style.STROKE);
        track.setStrokeWidth(stroke);
        track.setColor(0x22000000);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(stroke);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setColor(ContextCompat.getColor(context, R.color.accentPrimary));
    }

    /** Animates the ring from empty to current / total of a turn. */
    public final void animateProgress(int total, int current, boolean highlight) {
        progress.setColor(ContextCompat.getColor(getContext(), highlight ? R.color.accentSecondary : R.color.accentPrimary));
        // Cancelling the running animation stops its listener from writing fraction alongside the
        // new one. Each call restarts the ring from 0.
        if (animator != null) {
            animator.cancel();
        }
        // The target is current / total, with total floored at 1 to avoid dividing by zero and the
        // result capped at 1. For example, day 7 of 28 gives 0.25, a 90 degree arc, and day 30 of
        // 28 gives a full ring.
        animator = ValueAnimator.ofFloat(0f, Math.min(1f, current / (float) Math.max(total, 1)));
        animator.setDuration(600L);
        animator.addUpdateListener(animation -> {
            fraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A square of the shorter side is centred and shrunk by the stroke width on every side, so
        // the stroke, drawn centred on the arc's path, stays inside the view. For example, a 200
        // by 100 view with a 16 px stroke gets bounds 66, 16, 134, 84.
        float inset = track.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(bounds, 0f, 360f, false, track);
        canvas.drawArc(bounds, -90f, 360f * fraction, false, progress);
    }
}
