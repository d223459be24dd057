package skip;

public interface FlowSource<T> {
    /**
     * May return COROUTINE_SUSPENDED; in that case the result arrives through the continuation.
     */
    Object collect(FlowSink<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
