/*
 * Sets the fragment up with a Hilt component and a wrapped context. The component manager is built
 * lazily under componentLock. The context wrapper is created on first attach or on the first
 * getContext call. Whichever onAttach overload runs first injects the fragment through
 * SettingInjector, and only once. The layout inflater and the default ViewModel factory are both
 * wrapped by Hilt helpers.
 */
package app.setting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.functions.Function3;
import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.more.SettingFragment;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base fragment cho SettingFragment: context wrapper và injection.
 */
public abstract class HiltBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding>
        implements GeneratedComponentManager {
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads inject; this flag turns every call after the first into a no-op.
     */
    public boolean injected = false;
    public android.content.ContextWrapper contextWrapper;
    public boolean contextReady;

    public HiltBaseFragment(@NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls still create at most one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // The component, as the attach methods ask for it.
    public final Object getComponent() {
        return generatedComponent();
    }

    /**
     * The wrapper is built once. contextReady keeps FragmentGetContextFix.isFragmentGetContextFixDisabled
     * for the base context, and getContext() reads it later to decide whether to return null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @CallSuper
    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // A repeated attach must come from the same activity as the existing wrapper; a fragment
        // attached again to a new activity fails this check.
        Preconditions.checkState(contextWrapper == null ||
                FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // The flag is set before inject runs, so an attach re-entered during injection does
            // not inject a second time.
            injected = true;
            ((SettingInjector) getComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    public final void onAttach(@Nullable Context context) {
        // Same steps as the Activity overload, but without the same-activity check.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((SettingInjector) getComponent()).inject((SettingFragment) this);
        }
    }

    @Override
    @NonNull
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper, so views inflated through it get
        // that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is null and contextReady is false; once
        // contextReady is true, a detached fragment still gets the old wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory, keeping the superclass factory
        // as the fallback it is given.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
