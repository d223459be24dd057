package app.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.functional.q_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

/**
 * Hilt base of {@link MainFragment}: wraps the fragment context for Hilt and
 * injects the fragment once it is attached.
 */
public abstract class HiltBaseFragment<Binding extends i2.a_2> extends BaseFragment<Binding> implements nb.b_2 {

    // Created lazily under componentLock.
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    /**
     * Lock for c(): it makes sure only one componentManager is created, even when callers race.
     */
    public final Object componentLock = new Object();

    /**
     * Both attach paths share this flag, so whichever runs first injects and the other one skips.
     */
    public boolean injected = false;

    // Hilt-wrapped context handed out by D().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Hilt flag: when set, D() hands out the wrapper even while the fragment is detached.
    public boolean needsContextWrapper;

    @Override
    public final Context D() {
        // Null comes back only when there is no base context and needsContextWrapper is unset.
        // Otherwise the wrapper is built on demand.
        if (super.D() == null && !needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) c()).inject((MainFragment) this);
        }
    }

    @Override
    public final void S(Activity activity) {
        // The fragment's own S(Activity) only sets this flag.
        S = true;
        // The condition passes on the first attach, when there is no wrapper yet. It also passes
        // when the existing wrapper holds this same activity.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        a1.a_2.q(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) c())
                    .inject((MainFragment) this);
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // Each call clones the base inflater with a new FragmentContextWrapper, so views inflated
        // from it get the Hilt fragment context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // Double-checked creation: the volatile field is read once outside the lock, then checked
        // again inside it.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    /**
     * Creates the wrapped context once.
     */
    public final void initContextWrapper() {
        // The wrapper is built once and kept across later attaches, which is why S checks the
        // activity.
        if (contextWrapper == null) {
            Context context = super.D();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            needsContextWrapper = ib.a_2.a(super.D());
        }
    }

    public HiltBaseFragment(
            q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater
    ) {
        super(bindingInflater);
    }

}
