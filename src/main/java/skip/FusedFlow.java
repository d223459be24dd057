/*
 * Forwards collect straight to the wrapped EmittableFlow, which it stores with a c1_2. b decides
 * whether a fusion request can return this flow unchanged or must wrap it in an nc.i_2 carrying
 * the requested capacity, context and overflow policy.
 */
package skip;

import jc.c1_2;
import jc.q1_2;

import skip.d0_2;

public final class FusedFlow<T> implements EmittableFlow<T>, FlowSource<T>, nc.m_2<T> {
    public final EmittableFlow<T> flow;
    public final c1_2 bufferConfig;


    @Override
    public final FlowSource<T> b(ub.f_2 context, int capacity, lc.a_2 onBufferOverflow) {
        FlowSource<T> result;
        // Capacity 1 with DROP_OLDEST returns this; capacity 1 with SUSPEND fails both tests and
        // gets an nc.i_2; capacity -3 with SUSPEND returns this. Whenever this is returned, the
        // context argument is ignored.
        boolean isChannelType = capacity >= 0 && capacity < 2 || capacity == -2;
        boolean isDropOldest = onBufferOverflow == lc.a_2.DROP_OLDEST;
        
        if (isChannelType && isDropOldest) {
            result = this;
        }
        else {
            boolean capacityNormal = capacity == 0 || capacity == -3;
            boolean isSuspend = onBufferOverflow == lc.a_2.SUSPEND;
            
            if (capacityNormal && isSuspend) {
                result = this;
            }
            else {
                result = new nc.i_2<>(capacity, context, onBufferOverflow, this);
            }
        }
        
        return result;
    }

    public FusedFlow(d0_2 stateFlow, q1_2 job) {
        this.bufferConfig = job;
        this.flow = stateFlow;
    }

    @Override
    public final Object collect(FlowSink collector, ub.d_2 continuation) {
        return this.flow.collect(collector, continuation);
    }
}
