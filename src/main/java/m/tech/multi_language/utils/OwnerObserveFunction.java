/*
 * Function called with each value emitted by the fragment's view lifecycle owner LiveData; it
 * attaches a new OwnerLifecycleObserver to that owner's lifecycle.
 */
package m.tech.multi_language.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Lambda;

public final class OwnerObserveFunction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final AutoClearedValue value;
    public final kotlin.jvm.functions.Function1 onReleased;

    public OwnerObserveFunction(AutoClearedValue autoClearedValue, kotlin.jvm.functions.Function1 onReleased) {
        super(1);
        this.onReleased = onReleased;
        this.value = autoClearedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        Lifecycle lifecycle;
        LifecycleOwner owner = (LifecycleOwner) obj;
        // The LiveData emits null once the fragment's view is destroyed. That value is skipped,
        // and Unit is returned in every case.
        if (owner != null && (lifecycle = owner.getLifecycle()) != null) {
            lifecycle.addObserver(new OwnerLifecycleObserver(value, onReleased));
        }
        return kotlin.Unit.INSTANCE;
    }
}
