package fullscreenad;

/**
 * How long, in milliseconds, the splash gives its ad step (it sets 10 s for free users). Nothing
 * in the recovered code reads it back.
 */
public final class AdTimeout {
    public static long timeoutMillis;

    public static void set(long millis) {
        timeoutMillis = millis;
    }
}
