package skip;

/**
 * Sink whose every emit fails with an exception; it can never accept a value.
 */
public final class ThrowingFlowSink implements FlowSink<Object> {
    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw null;
    }
}
