/*
 * Sharing strategy that ignores the count flow and builds a new START-only source on every start
 * call.
 */
package skip;

public final class EagerlyStarted implements SharingStarted {
    @Override
    public final FlowSource<SharingCommand> start(EmittableFlow<Integer> emittableFlow) {
        return new EagerSharingStart();
    }

    @Override
    public final String toString() {
        return "SharingStarted.Eagerly";
    }
}
