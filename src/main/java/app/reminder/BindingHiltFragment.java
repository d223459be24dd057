package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.functional.q_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

/**
 * Fragment base class that supplies a Hilt context wrapper and injects dependencies once.
 */
public abstract class BindingHiltFragment<Binding extends i2.a_2> extends BaseFragment<Binding> implements nb.b_2 {
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;
    public boolean componentContextReady;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public BindingHiltFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void S(Activity activity) {
        boolean sameActivity;
        this.S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.fragmentContextWrapper;
        // A fragment reattached to a different activity would keep a wrapper around the old one,
        // so that case fails the check.
        if (contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        a1.a_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        // Both attach callbacks can run. The flag makes injection happen exactly once.
        if (!this.injected) {
            this.injected = true;
            ((ReminderFragmentInjector) c()).injectReminderFragment((ReminderFragment) this);
        }
    }

    @Override
    public final LayoutInflater a0(Bundle bundle) {
        LayoutInflater superInflater = super.a0(bundle);
        // Cloning the inflater gives inflated views a context tied to this fragment.
        return superInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked locking. The volatile field ensures exactly one component manager is
        // created, even across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once, from the host context seen at first call.
        if (this.fragmentContextWrapper == null) {
            Context context = super.D();
            this.fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.componentContextReady = ib.a_2.a(super.D());
        }
    }

    @Override
    public final Context D() {
        // Returns null when the fragment has no host context and the component context was never
        // ready.
        if (super.D() == null && !this.componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        ensureContextWrapper();

        // Same guard as in `S`, so whichever attach callback runs first performs the injection.
        if (!this.injected) {
            this.injected = true;
            ((ReminderFragmentInjector) c()).injectReminderFragment((ReminderFragment) this);
        }
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }
}
