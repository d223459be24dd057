/*
 * Adds Hilt injection to the binding-based fragment. It wraps the fragment's context and layout
 * inflater in Hilt context wrappers, creates the fragment component lazily, and injects
 * CycleFragment's fields on attach. Both onAttach overloads run the same steps, creating the
 * context wrapper and then injecting if the injected flag is still false, so the injection happens
 * once per instance. The constructor passes BindingInflater.INSTANCE up so the base class builds a
 * ScrollBinding. View models from the default factory go through Hilt's fragment factory.
 */
package cycle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;

public abstract class HiltBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean contextChecked;
    /**
     * volatile so the double-checked locking in generatedComponent publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this.componentManager;
        // Fails if the fragment is attached again to a different activity, since the stored
        // context wrapper is bound to the first one.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!injected) {
            injected = true;
            ((CycleFragmentInjector) generatedComponent()).injectCycleFragment((CycleFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a Hilt context wrapper lets views inflated for this fragment
        // see the fragment's component.
        return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            synchronized(componentLock) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two managers.
                if(generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void inject() {
        if (componentManager == null) {
            componentManager
                    = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Records Hilt's flag for the getContext fix, which getContext reads once the base
            // context is null.
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the base context is null, as before attach, null is returned unless the flag
        // recorded above is set; otherwise the Hilt wrapper is returned.
        if (super.getContext() == null && !contextChecked) {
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
            ((CycleFragmentInjector)this.generatedComponent())
                    .injectCycleFragment((CycleFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
