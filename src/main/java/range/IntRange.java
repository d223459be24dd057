/*
 * Closed integer range with step 1. Its emptiness check, equality and hashing treat every range
 * whose first bound exceeds its last as the same empty range.
 */
package range;

/**
 * A range of values of type `Int`.
 */
public final class IntRange extends IntProgression {

    /**
     * A start one above the end makes this range empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int start, int end) {
        super(start, end, 1);
    }

    @Override
    public boolean equals(Object other) {
        // Any two empty ranges are equal whatever their bounds, so 5..2 equals 1..0; otherwise
        // both bounds must match.
        return other instanceof IntRange &&
                (isEmpty() && ((IntRange) other).isEmpty() ||
                        first == ((IntRange) other).first &&
                                last == ((IntRange) other).last);
    }

    @Override
    public int hashCode() {
        // Example: 2..5 hashes to 31*2+5 = 67. Every empty range hashes to -1, which keeps hashing
        // consistent with equals.
        return isEmpty() ? -1 : (31 * first + last);
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
