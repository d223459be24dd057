/*
 * Saved state for the onSubscription step of a g0_2 collector, keeping a collector, a subscriber
 * and the last resumed value.
 */
package skip;

import skip.g0_2;

@wb.e_2(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends wb.c_2 {
    public final g0_2<Object> collector;
    public g0_2 savedCollector;
    public nc.p_2 savedSubscriber;
    public Object savedValue;
    public int labelBits;

    public SubscriptionContinuation(g0_2<Object> collector, ub.d_2<? super SubscriptionContinuation> continuation) {
        super((ub.d_2) continuation);
        this.collector = collector;
    }

    @Override
    public final Object t(Object obj) {
        this.savedValue = obj;
        // The top bit marks this object as resumed before it goes back to the collector's a
        // method.
        this.labelBits |= 0x80000000;
        return this.collector.a(this);
    }
}
