package skip;

import kotlinx.coroutines.flow.SubscribedFlowCollector;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class SubscriptionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final SubscribedFlowCollector<Object> collector;
    public SubscribedFlowCollector savedCollector;
    public kotlinx.coroutines.flow.internal.SafeCollector savedSubscriber;
    public Object savedValue;
    public int labelBits;

    public SubscriptionContinuation(SubscribedFlowCollector<Object> collector, kotlin.coroutines.Continuation<? super SubscriptionContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedValue = obj;
        // The high bit marks a resumption, so `a` continues from the saved state instead of
        // starting over.
        this.labelBits |= 0x80000000;
        return this.collector.onSubscription(this);
    }
}
