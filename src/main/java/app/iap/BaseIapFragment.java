package app.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public abstract class BaseIapFragment extends androidx.fragment.app.q_2 implements nb.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    
    public boolean contextReady;
    
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    
    public final Object componentLock;
    
    public boolean injected;

    public BaseIapFragment() {
        super();
        componentLock = new Object();
        injected = false;
    }

    public BaseIapFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Context D() {
        // Returns null only while the host context is null and contextReady was never set.
        if (super.D() == null && !contextReady) {
            return null;
        }
        // Otherwise the wrapper is created on first use and returned in place of the raw host
        // context.
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void T(Context context) {
        super.T(context);
        // The wrapper is built before injection so the component sees it.
        injectIfNeeded();
        // Both attach overloads can run. This flag keeps injection to a single pass per instance.
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) c();
            // Fails fast if this fragment is not an IapFragment
            IapFragment iapFragment = (IapFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final void S(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach must target the same activity as the existing wrapper. A different one fails
        // this check with the message shown.
        a1.a_2.q(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) c();
            // Fails fast if this fragment is not an IapFragment
            IapFragment iapFragment = (IapFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final LayoutInflater a0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.a0(savedInstanceState);
        // The inflater is cloned into a wrapper context so views inflated here see this fragment's
        // wrapper rather than the bare host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object c() {
        // Same double-checked locking as the activity: one manager per fragment, even under
        // concurrent calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.c();
    }

    public final void injectIfNeeded() {
        // Built only once. Later calls keep the first wrapper and the contextReady value computed
        // then.
        if (contextWrapper == null) {
            Context context = super.D();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            contextReady = ib.a_2.a(super.D());
        }
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }
}
