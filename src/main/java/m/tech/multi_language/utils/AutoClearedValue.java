/*
 * Holds a value tied to a fragment's view lifecycle. When the fragment is created, it starts
 * observing the fragment's view lifecycle owners. OwnerObserveFunction attaches an
 * OwnerLifecycleObserver to each new owner. When that view is destroyed, the observer passes value
 * to onReleased and sets it to null. No method here sets value; it is a public field.
 */
package m.tech.multi_language.utils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import click.FunctionObserver;

public final class AutoClearedValue<T> {
    public final Fragment fragment;
    public T value;

    public AutoClearedValue(Fragment fragment, final Function1<? super T, kotlin.Unit> onReleased) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Once the fragment is created, watch its view lifecycle owners.
            @Override
            public final void onCreate(LifecycleOwner owner) {
                AutoClearedValue<T> self = AutoClearedValue.this;
                // Observing with the fragment as owner ties this observation to the fragment's own
                // lifecycle. Each view owner it delivers then gets its own observer.
                self.fragment.getViewLifecycleOwnerLiveData().observe(self.fragment, new FunctionObserver(new OwnerObserveFunction(self, onReleased)));
            }

            @Override
            public final void onStart(LifecycleOwner owner) {}

            @Override
            public final void onResume(LifecycleOwner owner) {}

            @Override
            public final void onPause(LifecycleOwner owner) {}

            @Override
            public final void onDestroy(LifecycleOwner owner) {}

            @Override
            public final void onStop(LifecycleOwner owner) {}
        });
    }
}
