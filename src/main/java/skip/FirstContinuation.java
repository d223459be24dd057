package skip;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlin.jvm.functions.Function2 operation;
    public kotlin.jvm.internal.Ref.ObjectRef ref;
    public FlowCollector collector;
    public Object value;
    public int labelBits;

    public FirstContinuation(Continuation<? super FirstContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The high bit marks a resumption. The null arguments are ignored on re-entry.
        this.labelBits |= 0x80000000;
        return kotlinx.coroutines.flow.FlowKt.first(null, null, this);
    }
}
