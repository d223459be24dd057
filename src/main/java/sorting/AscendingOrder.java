/*
 * Singleton comparator that orders values by their own compareTo; reversed() returns the
 * DescendingOrder singleton, so reversing twice yields this instance again.
 */
package sorting;

import runtime.Intrinsics;

import java.util.Comparator;

public final class AscendingOrder implements Comparator {
    public static final AscendingOrder INSTANCE = new AscendingOrder();

    @Override
    public final int compare(Object obj, Object obj2) {
        // An argument that is not Comparable throws ClassCastException here.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Intrinsics.f(comparable, "a");
        Intrinsics.f(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) DescendingOrder.INSTANCE;
    }
}
