package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Hilt base for NotificationPermissionFragment: it wraps the fragment context and injects the
 * fragment once on attach.
 */
public abstract class BaseComponentSheet extends com.google.android.material.bottomsheet.b_2 implements nb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built once, from the base context seen on the first call; later calls keep
     * it.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.D(), this);
            contextInjected = ib.a_2.a(super.D());
        }
    }

    @Override
    public final void S(Activity activity) {
        S = true;
        // A second attach is accepted only while no wrapper exists or the wrapper's activity is
        // this one.
        a1.a_2.q(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths reach here, so the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((PermissionInjector) c()).inject((NotificationPermissionFragment) this);
        }
    }

    @Override
    public final LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Views inflated through this inflater get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }

    @Override
    public final Object c() {
        // Double-checked creation: the volatile field lets other threads see the finished manager,
        // and the lock stops two being built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context D() {
        // Before attach this returns null unless the context was already recorded as injected.
        if (super.D() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((PermissionInjector) c()).inject((NotificationPermissionFragment) this);
        }
    }
}
