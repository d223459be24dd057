/*
 * Touch listener that shrinks a pressed view and runs a callback on release, at most once per
 * interval. The bounds captured on press decide whether later events still count as inside the
 * view. ViewUtilsKt installs it with a 500 ms interval.
 */
package m.tech.period_tracker.util;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TouchScaleListener implements View.OnTouchListener {
    public final long intervalMillis;
    public final Function0<Unit> action;

    /**
     * Set on the first ACTION_DOWN and never cleared, so after one press every later event takes
     * the bounds branch.
     */
    public Rect pressedBounds;
    public long lastClickTime = 0;

    public TouchScaleListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    // Shrinks the view while pressed and runs the action on release, at most once per intervalMillis.
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is ACTION_DOWN. getLeft, getTop, getRight and getBottom are in the parent's
        // coordinates.
        if (event.getAction() == 0) {
            this.pressedBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.setScaleX(0.9f);
            v.setScaleY(0.9f);
            return true;
        } else if (this.pressedBounds != null) {
            Rect bounds = this.pressedBounds;
            // getX and getY are relative to the view, so adding its left and top moves the point
            // into the parent coordinates the bounds use; for example, left 100 and x 20 give 120.
            // Leaving the bounds restores the scale and returns false, so an ACTION_UP outside
            // never runs the action.
            if (!bounds.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                return false;
            }
            // A cancel, as when a scrolling parent takes the gesture over, restores the scale and
            // runs nothing.
            if (event.getAction() == MotionEvent.ACTION_CANCEL) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
            }
            // Action 1 is ACTION_UP. The time is stored before the action runs, so a throw from
            // the action still starts the interval.
            if (event.getAction() == 1) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                long now = SystemClock.elapsedRealtime();
                if (now - this.lastClickTime >= this.intervalMillis) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    this.action.invoke();
                }
            }
            return true;
        } else {
            // Reached only before any ACTION_DOWN has been seen; an up here still restores the
            // scale and runs the throttled action.
            if (event.getAction() == 1) {
                v.setScaleX(1.0f);
                v.setScaleY(1.0f);
                long now2 = SystemClock.elapsedRealtime();
                if (now2 - this.lastClickTime >= this.intervalMillis) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    this.action.invoke();
                }
            }
            return true;
        }
    }
}
