/*
 * Base fragment that prepares Hilt injection. On attach it creates a context wrapper tied to the
 * fragment, lazily builds a FragmentComponentManager and injects once through FragmentComponent.
 * getContext and the layout inflater both hand out the wrapper instead of the host context. The
 * injected flag keeps the two onAttach overloads from injecting twice. Subclasses receive their
 * view through the one-argument onViewCreated.
 */
package app.iap;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public abstract class BaseIapFragment extends Fragment implements GeneratedComponentManager {
    public android.content.ContextWrapper contextWrapper;
    
    /**
     * When true, getContext keeps returning the wrapper even after the fragment has no base
     * context.
     */
    public boolean contextReady;
    
    public volatile FragmentComponentManager componentManager;
    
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
    public final Context getContext() {
        // With no base context and contextReady false, callers get null, as with a plain fragment.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Creates the wrapper first, so getContext returns it from here on.
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Fails fast if this fragment is not an IapFragment
            IapFragment iapFragment = (IapFragment) this;
            component.injectFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity while an old wrapper exists; a first attach,
        // with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            FragmentComponent component = (FragmentComponent) generatedComponent();
            // Fails fast if this fragment is not an IapFragment
            IapFragment iapFragment = (IapFragment) this;
            component.injectFragment();
        }
    }

    /** Hands the created view to onViewCreated(View), which the IAP screens override. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the Hilt wrapper so views inflated for this fragment get the
        // wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile read first, then a recheck under componentLock, so this method creates only one
        // manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Builds contextWrapper only the first time, from the current base context; later calls leave
     * it and contextReady unchanged.
     */
    public final void injectIfNeeded() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // contextReady is true exactly when Hilt's getContext fix is disabled for this
            // context.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Routes default ViewModel creation through Hilt's fragment factory, wrapping the stock
        // one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
