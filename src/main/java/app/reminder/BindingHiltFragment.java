/*
 * Adds Hilt injection to a view-binding fragment: attaching wraps the host context, builds the
 * fragment component on first use and injects the fragment once. getContext and
 * onGetLayoutInflater hand out that wrapper instead of the raw host context, and view models come
 * from a factory routed through Hilt's defaults. Injection casts this to ReminderFragment, so that
 * is the only subclass the attach path accepts.
 */
package app.reminder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.reminder.ReminderFragment;

public abstract class BindingHiltFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * Wrapper made once from the first attach context and kept afterwards; onAttach(Activity)
     * rejects a later attach whose wrapper leads to a different activity.
     */
    public android.content.ContextWrapper fragmentContextWrapper;
    /**
     * Copy of the FragmentGetContextFix disabled flag, taken when the wrapper is made; when true,
     * getContext keeps returning the wrapper even if the host context is null.
     */
    public boolean componentContextReady;
    /**
     * Created lazily with double-checked locking on componentLock; volatile so a thread that skips
     * the lock never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Both onAttach overloads can run for one attach, so this flag keeps injection to a single
     * call.
     */
    public boolean injected;

    public BindingHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity;
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // True on the first attach, when no wrapper exists yet, or when the wrapper still resolves
        // to this activity.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((ReminderFragmentInjector) generatedComponent()).injectReminderFragment((ReminderFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the wrapped context rather than the
        // host's.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach the host context is null and the flag false, so callers get null
        // instead of a wrapper built from nothing.
        if (super.getContext() == null && !this.componentContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // super runs first so super.getContext() is set before ensureContextWrapper wraps it.
        super.onAttach(context);
        ensureContextWrapper();

        if (!this.injected) {
            this.injected = true;
            ((ReminderFragmentInjector) generatedComponent()).injectReminderFragment((ReminderFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
