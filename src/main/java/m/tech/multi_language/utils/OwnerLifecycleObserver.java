/*
 * Lifecycle observer attached to one fragment view lifecycle owner. Only its onDestroy acts: it
 * releases and clears the value of the AutoClearedValue it was given.
 */
package m.tech.multi_language.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

public final class OwnerLifecycleObserver implements DefaultLifecycleObserver {
    public final AutoClearedValue<Object> owner;
    public final Function1<Object, kotlin.Unit> onReleased;

    public OwnerLifecycleObserver(AutoClearedValue<Object> owner, final Function1<Object, kotlin.Unit> onReleased) {
        this.owner = owner;
        this.onReleased = onReleased;
    }

    // When the view lifecycle is destroyed, hand the held value to the release callback and clear it.
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        Object obj = owner.value;

        // A null value is not passed to onReleased, but the field is cleared in every case, so a
        // second destroy finds null and does nothing.
        if (obj != null) {
            onReleased.invoke(obj);
        }

        owner.value = null;
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {}

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {}
}
