package m.tech.period_tracker.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/**
 * Runs a block on the main thread after a delay.
 */
public final class DelayUtils {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void runAfter(long delayMillis, Function0<?> block) {
        handler.postDelayed(block::invoke, delayMillis);
    }
}
