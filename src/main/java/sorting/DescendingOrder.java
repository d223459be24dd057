/*
 * Singleton comparator that orders values opposite to their own compareTo; reversed() returns the
 * AscendingOrder singleton instead of wrapping this one.
 */
package sorting;

import runtime.Intrinsics;

import java.util.Comparator;

public final class DescendingOrder implements Comparator {
    public static final DescendingOrder INSTANCE = new DescendingOrder();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.f(comparable, "a");
        Intrinsics.f(comparable2, "b");
        // Swapping the operands flips the sign, so compare(1, 2) is 2.compareTo(1), which is
        // positive, and 2 sorts before 1.
        return comparable2.compareTo(comparable);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) AscendingOrder.INSTANCE;
    }
}
