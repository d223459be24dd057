package skip;

import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class ChannelEmitContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public FlowSink sink;
    public kotlinx.coroutines.channels.ReceiveChannel channel;
    public kotlinx.coroutines.channels.ChannelIterator iterator;
    public boolean closeChannel;
    public Object value;
    public int labelBits;

    public ChannelEmitContinuation(Continuation<? super ChannelEmitContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The high bit marks a resumption. The null and false arguments are ignored on re-entry.
        this.labelBits |= 0x80000000;
        return kotlinx.coroutines.flow.FlowKt.emitAll((kotlinx.coroutines.flow.FlowCollector) null, (kotlinx.coroutines.channels.ReceiveChannel) null, this);
    }
}
