/*
 * Saved state for the suspending first call in the flow reduce code, keeping operation, ref and
 * collector across suspensions.
 */
package skip;

import com.google.android.gms.internal.ads.m3_2;

import skip.m_2;

@wb.e_2(c = "kotlinx.coroutines.flow.FlowKt__ReduceKt", f = "Reduce.kt", l = 183, m = "first")
public final class FirstContinuation<T> extends wb.c_2 {
    public bc.p_2 operation;
    public cc.w_2 ref;
    public m_2 collector;
    public Object value;
    public int labelBits;

    public FirstContinuation(ub.d_2<? super FirstContinuation> continuation) {
        super((ub.d_2) continuation);
    }

    @Override
    public final Object t(Object obj) {
        this.value = obj;
        // The top bit marks this object as resumed; m3_2.r gets nulls for its other arguments and
        // this object last.
        this.labelBits |= 0x80000000;
        return m3_2.r(null, null, this);
    }
}
