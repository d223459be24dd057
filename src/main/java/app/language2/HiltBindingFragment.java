/*
 * Base fragment that supplies a Hilt component-backed context and injects LanguageChooserFragment
 * members on first attach. Both onAttach overloads first build the context wrapper through
 * ensureContext. Only the first attach casts generatedComponent() to LanguageFragmentInjector and
 * injects this fragment. generatedComponent creates the FragmentComponentManager lazily under
 * componentLock. getContext and onGetLayoutInflater hand out contexts wrapped by
 * FragmentComponentManager instead of the raw host context.
 */
package app.language2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import kotlin.jvm.functions.Function3;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;

public abstract class HiltBindingFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {
    /**
     * volatile so that a thread passing the unlocked null check sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Built once by ensureContext and kept; onAttach(Activity) also compares its activity with the
     * newly attached one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Read from the host context when the wrapper is built; when true, getContext keeps returning
     * the wrapper even after super.getContext() becomes null.
     */
    public boolean contextChecked;
    public boolean injected;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach, with no wrapper yet, always passes; a later attach to a different
        // activity fails the check.
        boolean validContext = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(
                validContext,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureContext();
        // The injected flag makes injection happen at most once, even if onAttach runs again or
        // both overloads run.
        if (!injected) {
            injected = true;
            LanguageFragmentInjector injector = (LanguageFragmentInjector) this.generatedComponent();

            // This cast throws ClassCastException if the concrete fragment is not a
            // LanguageChooserFragment.
            LanguageChooserFragment languageChooserFragment = (LanguageChooserFragment) this;
            injector.injectFragment(languageChooserFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a wrapped context, so views inflated by this fragment
        // receive that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager (double-checked locking).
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

    public final void ensureContext() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because this class's getContext override calls back into
            // ensureContext.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Context getContext() {
        // Returns null once the host context is gone, unless contextChecked is true; otherwise
        // ensureContext runs before the wrapper is returned.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureContext();
            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContext();
        if (!this.injected) {
            this.injected = true;
            LanguageFragmentInjector injector = (LanguageFragmentInjector) this.generatedComponent();

            LanguageChooserFragment languageChooserFragment = (LanguageChooserFragment) this;
            injector.injectFragment(languageChooserFragment);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default one, so ViewModels created through it can be
        // injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
