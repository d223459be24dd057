/*
 * FlowSource subtype that restates collect with the same signature and adds no members.
 */
package skip;

public interface ReadableFlow<T> extends FlowSource<T> {
    @Override
    Object collect(FlowSink<? super T> collector, ub.d_2<? super qb.l_2> continuation);
}
