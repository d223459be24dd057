/*
 * Collects its source through a skip.j_2 that wraps the downstream sink, the transform function
 * and a fresh cc.u_2, then returns either the suspension marker or qb.l_2.a.
 */
package skip;

import mc.b0_2$b;
import skip.j_2;

public final class TransformFlow implements FlowSource {
    public final FlowSource source;
    public final bc.p_2 function;

    public TransformFlow(nc.j_2 channelFlow, b0_2$b channelTransform) {
        this.source = channelFlow;
        this.function = channelTransform;
    }

    @Override
    public final Object collect(FlowSink collector, ub.d_2 continuation) {
        // A new cc.u_2 on every collect call keeps separate collections from sharing it.
        cc.u_2 objectRef = new cc.u_2();
        Object collect = this.source.collect(new j_2<>(objectRef, collector, this.function), continuation);
        if (collect == vb.a_2.COROUTINE_SUSPENDED) {
            return collect;
        }
        return qb.l_2.a;
    }
}
