/*
 * Flow built around a block that receives a FlowSink; the constructor only stores the mc.a0_2$a
 * function, cast unchecked to that two-argument shape.
 */
package skip;

import mc.a0_2$a;
import skip.a_2;

public final class BuilderFlow<T> extends a_2<T> {
    public final bc.p_2<FlowSink<? super T>, ub.d_2<? super qb.l_2>, Object> block;

    public BuilderFlow(a0_2$a builderFunction) {
        this.block = (bc.p_2<FlowSink<? super T>, ub.d_2<? super qb.l_2>, Object>) (bc.p_2) builderFunction;
    }
}
