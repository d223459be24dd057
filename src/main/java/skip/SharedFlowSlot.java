/*
 * Per-collector slot of a u_2: index -1 means free, a non-negative index is the position the slot
 * starts reading from, and waiter holds a jc.h_2.
 */
package skip;

import skip.u_2;

public final class SharedFlowSlot extends nc.c_2<u_2<?>> {
    public long index;  // = -1
    public jc.h_2 waiter;

    public SharedFlowSlot() {
        this.index = -1;
    }

    @Override
    public final boolean a(nc.b_2 slot) {
        u_2 sharedFlowImpl = (u_2) slot;
        // A slot that already holds an index is taken, so a fails.
        if (this.index >= 0) {
            return false;
        }

        long startIndex = sharedFlowImpl.y;

        // The owner's z drops to y when y is smaller, and the slot starts at y: y 5 with z 8 gives
        // z 5 and index 5.
        if (startIndex < sharedFlowImpl.z) {
            sharedFlowImpl.z = startIndex;
        }

        this.index = startIndex;
        return true;
    }

    @Override
    public final ub.d_2[] b(nc.b_2 slot) {
        u_2 sharedFlowImpl = (u_2) slot;
        // The old index goes to w only after the slot is marked free with index -1 and no waiter.
        long oldIndex = this.index;
        this.index = -1;
        this.waiter = null;
        return sharedFlowImpl.w(oldIndex);
    }
}
