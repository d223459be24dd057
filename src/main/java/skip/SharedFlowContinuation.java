package skip;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.SharedFlowImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.SharedFlowImpl", f = "SharedFlow.kt", l = {372, 379, 382}, m = "collect$suspendImpl")
public final class SharedFlowContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SharedFlowImpl<T> owner;
    public SharedFlowImpl savedFlow;
    public FlowSink savedSink;
    public kotlinx.coroutines.flow.SharedFlowSlot savedSlot;
    public kotlinx.coroutines.Job savedBuffer;
    public Object value;
    public int labelBits;

    public SharedFlowContinuation(SharedFlowImpl<T> sharedFlowImpl, Continuation<? super SharedFlowContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = sharedFlowImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.labelBits |= 0x80000000;
        // The result of `k` is ignored; this always reports COROUTINE_SUSPENDED.
        this.owner.collect(null, this);
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
