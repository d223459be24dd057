package skip;

/**
 * Flow that can be collected. `collect` is redeclared here for subtypes.
 */
public interface ReadableFlow<T> extends FlowSource<T> {
    @Override
    Object collect(FlowSink<? super T> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
