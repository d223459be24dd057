/*
 * Hilt base fragment for the home screen. It wraps the fragment's context in a Hilt context
 * wrapper, creates the component manager lazily, and injects the HomeFragment once on first
 * attach. Both onAttach overloads call ensureContextWrapper before injecting. getContext and
 * onGetLayoutInflater hand out the wrapped context instead of the raw one.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public abstract class ViewBindingHiltFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding>
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public android.content.ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before the callback runs, so a second onAttach from either overload does not inject
     * again.
     */
    public boolean injected = false;
    public boolean needsContextWrapper;

    public ViewBindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflateBinding) {
        super(inflateBinding);
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag off. Otherwise the wrapper is created
        // if needed and returned in place of the raw context.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // These casts require the component to implement HomeFragmentCallback and this object
            // to be a HomeFragment. Any other subclass throws ClassCastException here.
            HomeFragmentCallback injector = ((HomeFragmentCallback) generatedComponent());
            HomeFragment fragment = ((HomeFragment) this);
            injector.onHomeFragmentReady(fragment);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity from
        // the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            HomeFragmentCallback injector = ((HomeFragmentCallback) generatedComponent());
            HomeFragment fragment = ((HomeFragment) this);
            injector.onHomeFragmentReady(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt wrapper, so layouts this fragment inflates get the
        // wrapped context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both values are set together once, on the first call while the wrapper is null.
            // Later calls leave them unchanged.
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
