/*
 * Click listener that runs its action only when at least the interval has passed since the last
 * accepted click, measured with the elapsed-realtime clock.
 */
package click;

import android.os.SystemClock;
import android.view.View;

/** Debounced OnClickListener to avoid multiple clicks */
public final class DebouncedClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> action;
    public long lastClickTime = 0;
    public final long intervalMillis;

    public DebouncedClickListener(long intervalMillis, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.intervalMillis = intervalMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Example: with an interval of 500 and the last run stamped at 10_000, a click at 10_300
        // gives 300 < 500 and is dropped, while one at 10_600 runs. Because lastClickTime starts
        // at 0, the first click runs once uptime exceeds the interval.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < intervalMillis) {
            return;
        }
        action.invoke();
        // The timestamp is taken after the action, so the interval counts from when the action
        // returned.
        lastClickTime = SystemClock.elapsedRealtime();
    }
}
