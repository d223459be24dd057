/*
 * FlowSink whose emit never returns normally: throwing null raises a NullPointerException.
 */
package skip;

public final class ThrowingFlowSink implements FlowSink<Object> {
    @Override
    public final Object emit(Object value, ub.d_2<? super qb.l_2> continuation) {
        throw null;
    }
}
