package skip;

public interface FlowSink<T> {
    /**
     * May return COROUTINE_SUSPENDED; in that case the value is delivered later.
     */
    Object emit(T value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
