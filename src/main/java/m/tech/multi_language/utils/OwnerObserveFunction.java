package m.tech.multi_language.utils;

import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;

import cc.l_2;

public final class OwnerObserveFunction extends l_2 implements bc.l_2 {
    public final AutoClearedValue value;
    public final bc.l_2 onReleased;

    public OwnerObserveFunction(AutoClearedValue autoClearedValue, bc.l_2 onReleased) {
        super(1);
        this.onReleased = onReleased;
        this.value = autoClearedValue;
    }

    @Override
    public final Object h(Object obj) {
        q_2 lifecycle;
        p_2 owner = (p_2) obj;
        if (owner != null && (lifecycle = owner.x()) != null) {
            lifecycle.a(new OwnerLifecycleObserver(value, onReleased));
        }
        return qb.l_2.a;
    }
}
