/*
 * Slot for a d0_2 whose occupancy is the _state field, where null means free. a claims it by
 * storing ab.i_2.g0 when _state is null; b frees it by storing null and returns ab.i_2.i0.
 */
package skip;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import skip.d0_2;

public final class SharedSlotAllocator extends nc.c_2<d0_2<?>> {
    public static final AtomicReferenceFieldUpdater stateUpdater;
    private volatile Object _state;

    static {
        stateUpdater = AtomicReferenceFieldUpdater.newUpdater(SharedSlotAllocator.class, Object.class, "_state");
    }

    @Override
    public final ub.d_2[] b(nc.b_2 slot) {
        // b cannot fail: it clears _state whatever it held.
        stateUpdater.set(this, null);
        return ab.i_2.i0;
    }

    @Override
    public final boolean a(nc.b_2 slot) {
        Object current;
        current = stateUpdater.get(this);
        if (current != null) {
            return false;
        }
        stateUpdater.set(this, ab.i_2.g0);
        return true;
    }
}
