package cycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;

/**
 * Wraps the fragment context and injects once on attach. Each instance is cast to CycleFragment,
 * so any other subclass fails with ClassCastException.
 */
public abstract class HiltBaseFragment<Binding extends i2.a_2> extends BaseFragment<Binding> implements nb.b_2 {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextChecked;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards against injecting twice, since either onAttach overload can run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        S = true;
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        a1.a_2.q(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((CycleFragmentInjector) c()).injectCycleFragment((CycleFragment) this);
        }
    }
    @Override
    public final LayoutInflater a0(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.a0(bundle);
        // The inflater is cloned with the wrapper context, so inflated views see the wrapper
        // rather than the plain context.
        return defaultLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(defaultLayoutInflater, this));
    }

    @Override
    public final Object c() {
        if (generatedComponentManager == null) {
            // The volatile field plus the second null check under the lock create the manager only
            // once across threads.
            synchronized(componentLock) {
                if(generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.c();
    }

    public final void inject() {
        if (componentManager == null) {
            componentManager
                    = new ViewComponentManager.FragmentContextWrapper(super.D(), this);
            contextChecked = ib.a_2.a(super.D());
        }
    }

    @Override
    public final Context D() {
        // Before attach, with no base context and none recorded, returns null rather than a
        // wrapper around null.
        if (super.D() == null && !contextChecked) {
            return null;
        }
        inject();
        return componentManager;
    }

    public HiltBaseFragment() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            ((CycleFragmentInjector)this.c())
                    .injectCycleFragment((CycleFragment) this);
        }
    }

    @Override
    public final m0_2.b_2 i() {
        return kb.a_2.b(this, super.i());
    }
}
