package m.tech.multi_language.utils;

import androidx.fragment.app.q_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.p_2;

import app.functional.l_2;

import cc.k_2;

import click.FunctionObserver;

/**
 * Holds a value while a fragment's views live. On each destroy, the value is passed to onReleased
 * and then set to null.
 */
public final class AutoClearedValue<T> {
    public final q_2 fragment;
    public T value;

    public AutoClearedValue(q_2 fragment, final l_2<? super T, qb.l_2> onReleased) {
        k_2.f(fragment, "fragment");
        this.fragment = fragment;
        fragment.d0.a(new e_2() {
            // Once the fragment is created, watch its view lifecycle owners.
            @Override
            public final void b(p_2 owner) {
                AutoClearedValue<T> self = AutoClearedValue.this;
                // Registered only in the fragment's creation callback, so nothing is observed
                // earlier. Every owner delivered later gets its own release observer.
                self.fragment.f0.d(self.fragment, new FunctionObserver(new OwnerObserveFunction(self, onReleased)));
            }

            @Override
            public final void a(p_2 owner) {}

            @Override
            public final void d(p_2 owner) {}

            @Override
            public final void e(p_2 owner) {}

            @Override
            public final void f(p_2 owner) {}

            @Override
            public final void g(p_2 owner) {}
        });
    }
}
