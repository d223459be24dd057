package skip;

/**
 * Start strategy that emits START exactly once.
 */
public final class EagerSharingStart implements FlowSource {
    public final Object command = SharingCommand.START;

    @Override
    public final Object collect(FlowSink collector, kotlin.coroutines.Continuation continuation) {
        Object emit = collector.emit(this.command, continuation);
        // Pass the suspension marker through. Otherwise report completion with the unit value.
        if (emit == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return emit;
        }
        return kotlin.Unit.INSTANCE;
    }
}
