/*
 * Hilt base class for OneTimeSetupFragment. It wraps the fragment's context in a Hilt context
 * wrapper and injects the fragment once when it is attached. The component manager is created
 * lazily under a lock, the wrapper is created on first use, and the injected flag stops the two
 * onAttach overloads from injecting twice. The casts to OneTimeSetupFragment mean that it must be
 * the only subclass.
 */
package app.onetimesetup;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import m.tech.period_tracker.framework.presentation.onetimesetup.OneTimeSetupFragment;

/**
 * Hilt base of {@link OneTimeSetupFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager
{
    /**
     * Marked volatile so that the unlocked null check in generatedComponent sees a manager that is
     * fully built.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injection in both onAttach overloads, so only the first attach injects.
     */
    public boolean injected = false;

    /**
     * Created once in injectIfNecessary and then reused. getContext returns this wrapper instead
     * of the raw host context.
     */
    public android.content.ContextWrapper contextWrapper;

    /**
     * Set from FragmentGetContextFix when the wrapper is created. When true, getContext returns
     * the wrapper even without a host context.
     */
    public boolean disableGetContext;

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);

        // When a wrapper already exists, a second attach must use the same activity; otherwise
        // checkState fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                 "onAttach called multiple times with different Context! Hilt Fragments should not be " + "retained.");

        injectIfNecessary();
        if(!injected)
        {
            injected = true;
            ((OneTimeSetupInjector)generatedComponent()).injectOneTimeSetupFragment((OneTimeSetupFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so that views inflated for this
        // fragment see that wrapper as their context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Context getContext()
    {
        if(super.getContext() == null && !disableGetContext)
        {
            // Detached with the fix enabled: this returns null, just as a plain Fragment does.
            return null;
        }
        else
        {
            injectIfNecessary();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent()
    {
        if(componentManager == null)
        {
            // Double-checked locking: the lock is taken only while no manager exists, and the null
            // check is repeated inside it so that only one manager is built.
            synchronized(componentLock)
            {
                if(componentManager == null)
                {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    public final void injectIfNecessary()
    {
        if(contextWrapper == null)
        {
            // Reads super.getContext to avoid calling this class's getContext override, which
            // itself calls this method.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public InjectableFragment()
    {
        super();
    }

    public InjectableFragment(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Context context)
    {
        // The androidx Fragment class can also call onAttach(Activity) from here, so both
        // overloads may run during one attach. The injected flag keeps injection to one.
        super.onAttach(context);
        injectIfNecessary();
        if(!injected)
        {
            injected = true;
            ((OneTimeSetupInjector)generatedComponent()).injectOneTimeSetupFragment((OneTimeSetupFragment)this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the default factory so that Hilt can supply view models for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
