/*
 * Click listener that drops any click arriving too soon after the last one it let through, timed
 * on the elapsed-realtime clock.
 */
package m.tech.period_tracker.util;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long intervalMillis;
    public final Function0<Unit> action;
    /**
     * Starts at 0 and elapsedRealtime counts from boot, so a first click passes once uptime has
     * reached intervalMillis.
     */
    public long lastClickTime = 0;

    public DebouncedClickListener(long intervalMillis, Function0<Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    // Clicks arriving within intervalMillis of the last handled one are ignored.
    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClickTime >= this.intervalMillis) {
            this.action.invoke();
            // The time is read again after the action, so the window starts when the action
            // returns. With 500 ms and a handled click ending at 10,000, a click at 10,300 is
            // dropped and one at 10,600 runs.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }

    }
}
