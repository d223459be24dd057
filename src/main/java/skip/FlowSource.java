/*
 * Collectable flow: collect pushes values into the given FlowSink and may suspend through the
 * continuation.
 */
package skip;

public interface FlowSource<T> {
    Object collect(FlowSink<? super T> collector, ub.d_2<? super qb.l_2> continuation);
}
