/*
 * Readable flow that also accepts values, through the suspending emit or the boolean tryEmit.
 */
package skip;

public interface MutableSharedFlow<T> extends ReadableFlow<T>, FlowSink<T> {
    void reset();

    boolean tryEmit(T value);

    nc.u_2 allocateSlot();
}
