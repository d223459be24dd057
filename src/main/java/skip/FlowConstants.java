/*
 * The static block passes the defaultConcurrency property name with 16, 1 and Integer.MAX_VALUE to
 * a.a_2.y and discards the result.
 */
package skip;

public final class FlowConstants {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        a.a_2.y("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
