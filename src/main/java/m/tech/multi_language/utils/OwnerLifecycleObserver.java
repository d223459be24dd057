package m.tech.multi_language.utils;

import androidx.lifecycle.e_2;
import androidx.lifecycle.p_2;

import app.functional.l_2;

public final class OwnerLifecycleObserver implements e_2 {
    public final AutoClearedValue<Object> owner;
    public final l_2<Object, qb.l_2> onReleased;

    public OwnerLifecycleObserver(AutoClearedValue<Object> owner, final l_2<Object, qb.l_2> onReleased) {
        this.owner = owner;
        this.onReleased = onReleased;
    }

    // When the view lifecycle is destroyed, hand the held value to the release callback and clear it.
    @Override
    public final void f(p_2 lifecycleOwner) {
        // onReleased is skipped when no value is held. The value is cleared only after onReleased
        // returns, so if it throws the value stays set.
        Object obj = owner.value;

        if (obj != null) {
            onReleased.h(obj);
        }

        owner.value = null;
    }

    @Override
    public final void a(p_2 lifecycleOwner) {}

    @Override
    public final void b(p_2 lifecycleOwner) {}

    @Override
    public final void d(p_2 lifecycleOwner) {}

    @Override
    public final void e(p_2 lifecycleOwner) {}

    @Override
    public final void g(p_2 lifecycleOwner) {}
}
