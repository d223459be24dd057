/*
 * Command source that emits SharingCommand.START once to each collector and then finishes.
 */
package skip;

public final class EagerSharingStart implements FlowSource {
    public final Object command = SharingCommand.START;

    @Override
    public final Object collect(FlowSink collector, ub.d_2 continuation) {
        Object emit = collector.emit(this.command, continuation);
        // A suspended emit is passed up as is; otherwise collect returns qb.l_2.a.
        if (emit == vb.a_2.COROUTINE_SUSPENDED) {
            return emit;
        }
        return qb.l_2.a;
    }
}
