package policy;

import java.util.Date;

/**
 * The shortest time, in milliseconds, between two full-screen ads. It is 0 (no limit) until the
 * remote ad-policy flags raise it to 15 s or 20 s (MyApplication.applyFixingPolicy).
 */
public final class AdPolicyDelay {
    public static long delayMillis;
    /** When the last full-screen ad closed, in milliseconds since the epoch; 0 before the first. */
    public static long lastShownTime;

    public static void update(long millis) {
        delayMillis = millis;
    }

    public static boolean canShow() {
        return new Date().getTime() - lastShownTime >= delayMillis;
    }
}
