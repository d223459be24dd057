/*
 * Receiver of flow values; callers treat a COROUTINE_SUSPENDED result from emit as a suspension.
 */
package skip;

public interface FlowSink<T> {
    Object emit(T value, ub.d_2<? super qb.l_2> continuation);
}
