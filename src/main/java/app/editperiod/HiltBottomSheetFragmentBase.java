package app.editperiod;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import com.google.android.material.bottomsheet.b_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Bottom sheet base that builds the Hilt component lazily and injects itself once on attach.
 */
public abstract class HiltBottomSheetFragmentBase extends b_2 implements nb.b_2 {

    /**
     * Volatile so the double-checked creation in c() publishes a fully built manager to other
     * threads.
     */
    public volatile f_2 componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public final Object lock = new Object();

    public boolean isHiltContext;

    /**
     * Both attach paths can run, so this flag keeps inject2 from being called twice.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // The wrapper is built once and reused across D() calls.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.D(), this);
            isHiltContext = ib.a_2.a(super.D());
        }
    }

    @Override
    public final void S(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Fails if the fragment is attached again to a different activity than its wrapper was
        // built for.
        a1.a_2.q(wrapper == null || f_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((EditPeriodInjectEntryPoint) c()).inject2();
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Cloning the inflater with the wrapper makes inflated views see the same component
        // context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final Context D() {
        // Returns null when the fragment is not attached and the context is not a Hilt one.
        if (super.D() == null && !isHiltContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((EditPeriodInjectEntryPoint) c()).inject2();
        }
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }

}
