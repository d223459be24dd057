/*
 * Base for MainFragment that sets up Hilt injection. It lazily builds a fragment component, hands
 * out a Hilt context wrapper from getContext and from the layout inflater, and injects
 * MainFragment on first attach. Both onAttach overloads build the wrapper and then inject behind
 * the injected flag, so injection happens once whichever overload runs. The wrapper is created
 * once and kept.
 */
package app.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function3;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.main.MainFragment;

/**
 * Hilt base of {@link MainFragment}: wraps the fragment context for Hilt and
 * injects the fragment once it is attached.
 */
public abstract class HiltBaseFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager {

    // Created lazily under componentLock.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject is called, so a repeated onAttach never injects a second time.
     */
    public boolean injected = false;

    // Hilt-wrapped context handed out by D().
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Hilt flag: when set, D() hands out the wrapper even while the fragment is detached.
    public boolean needsContextWrapper;

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag does not ask for the
        // wrapper; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) generatedComponent()).inject((MainFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // The fragment's own onAttach(Activity) runs first.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Compares the kept wrapper's activity with the new one, because the wrapper is never
        // rebuilt and would otherwise point at the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) generatedComponent())
                    .inject((MainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper so that views inflated here can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked first read see a fully
        // built manager, and the second check under the lock stops two threads from each creating
        // one.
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
     * Creates the wrapped context once.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read only while the wrapper is first built, so it stays fixed after that
            // call.
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltBaseFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater
    ) {
        super(bindingInflater);
    }

}
