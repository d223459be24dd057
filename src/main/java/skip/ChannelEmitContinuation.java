/*
 * Saved state for emitting the elements of a channel into a FlowSink, keeping the sink, channel,
 * iterator and close flag across suspensions.
 */
package skip;

import com.google.android.gms.internal.ads.ri;

@wb.e_2(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class ChannelEmitContinuation<T> extends wb.c_2 {
    public FlowSink sink;
    public lc.p_2 channel;
    public lc.g iterator;
    public boolean closeChannel;
    public Object value;
    public int labelBits;

    public ChannelEmitContinuation(ub.d_2<? super ChannelEmitContinuation> continuation) {
        super((ub.d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // The top bit marks this object as resumed before it re-enters ri.h, which receives it as
        // its last argument.
        this.labelBits |= 0x80000000;
        return ri.h(null, null, false, this);
    }
}
