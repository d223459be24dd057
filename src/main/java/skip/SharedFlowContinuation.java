/*
 * Saved state for collecting from a u_2, keeping the flow, sink, slot and c1_2 across suspensions.
 */
package skip;

import jc.c1_2;

import skip.u_2;

@wb.e_2(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class SharedFlowContinuation<T> extends wb.c_2 {
    public final u_2<T> owner;
    public u_2 savedFlow;
    public FlowSink savedSink;
    public SharedFlowSlot savedSlot;
    public c1_2 savedBuffer;
    public Object value;
    public int labelBits;

    public SharedFlowContinuation(u_2<T> sharedFlowImpl, ub.d_2<? super SharedFlowContinuation> continuation) {
        super((ub.d_2) continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        // Unlike InvokeContinuation, t discards what u_2.k returns and always reports
        // COROUTINE_SUSPENDED to whoever resumed it.
        u_2.k(this.owner, null, this);
        return vb.a_2.COROUTINE_SUSPENDED;
    }
}
