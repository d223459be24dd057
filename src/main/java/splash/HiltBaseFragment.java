package splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import functions.Function3;
import hiltcontext.FragmentGetContextFix;
import hiltinternal.GeneratedComponentManager;
import hiltviewmodels.DefaultViewModelFactories;
import preconditions.Preconditions;
import viewbinding.ViewBinding;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.splash.SplashFragment;

/**
 * Base for a Hilt-injected fragment. It wraps the fragment's context in a component-aware wrapper
 * and injects once when first attached.
 */
public abstract class HiltBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls keep the first one, so the wrapper's base
     * context is fixed at the first attach.
     */
    public final void ensureContext() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.D(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.D());
        }
    }

    @Override
    public final Context D() {
        // Returns null while super.D() is null, unless the flag recorded in ensureContext is set.
        // Otherwise it always returns the wrapper.
        if (super.D() == null && !this.contextInjected) {
            return null;
        }
        ensureContext();
        return componentContext;
    }

    @Override
    public final m0_2.b_2 i() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.i());
    }

    public HiltBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
        super(inflate);
    }

    /**
     * Double-checked locking. The volatile field lets other threads see a fully built manager, and
     * the lock ensures only one manager is created.
     */
    @Override
    public final Object generatedComponent() {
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
    public final void T(Context context) {
        super.T(context);
        ensureContext();
        // Both attach overrides reach this point; the flag ensures injection runs once. The cast
        // throws ClassCastException for any subclass other than SplashFragment.
        if (!injected) {
            injected = true;
            SplashFragmentInjector hiltEntryPoint = ((SplashFragmentInjector) generatedComponent());
            SplashFragment splashFragment = (SplashFragment) HiltBaseFragment.this;
            hiltEntryPoint.injectSplashFragment(splashFragment);
        }
    }

    @Override
    public final void S(Activity activity) {
        S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = componentContext;
        // The first attach passes because no wrapper exists yet. A later attach passes only if
        // f_2.b of the existing wrapper is this same activity.
        boolean condition = contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity;
        Preconditions.checkState(condition,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            SplashFragmentInjector hiltEntryPoint = ((SplashFragmentInjector) generatedComponent());
            SplashFragment splashFragment = (SplashFragment) HiltBaseFragment.this;
            hiltEntryPoint.injectSplashFragment(splashFragment);
        }
    }

    @Override
    public final LayoutInflater a0(Bundle bundle) {
        LayoutInflater inflater = super.a0(bundle);
        // Inflated views get an inflater cloned over a fresh wrapper, not the raw inflater.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
