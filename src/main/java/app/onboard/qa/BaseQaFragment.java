/*
 * Base Q&A fragment that hooks Hilt injection into the fragment lifecycle. The first inject call
 * wraps the host context in a component-aware wrapper and records the context-fix flag. getContext
 * and the layout inflater then hand out wrapped contexts. On the first attach, the lazily built
 * component is cast to QaFragmentCallback and told that this fragment attached, guarded by
 * injected so this happens only once. The default ViewModel factory is routed through Hilt's
 * fragment factories.
 */
package app.onboard.qa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.functions.Function3;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import m.tech.period_tracker.framework.presentation.onboard_v2.QaFragment;

public abstract class BaseQaFragment<Binding extends ViewBinding>
        extends BaseFragment<Binding>
        implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseQaFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function) {
        super(function);
    }

    @Override
    public final Context getContext() {
        // Once super.getContext() is null, as after detach, null is returned unless
        // contextFixEnabled is true. In that case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.inject();
        return this.contextWrapper;
    }

    public final void inject() {
        // The wrapper and flag are built from the host context seen on the first call; later calls
        // keep them.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.inject();
        // injected keeps the callback to a single run, since both onAttach overloads can reach
        // this point.
        if (!this.injected) {
            this.injected = true;
            ((QaFragmentCallback)this.generatedComponent()).onQaFragmentAttached((QaFragment)this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // The state check passes only if no wrapper exists yet or the existing wrapper belongs to
        // this same activity. A fragment re-attached to a new activity would still hold a wrapper
        // around the old one.
        boolean sameActivity = viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.inject();
        if (!this.injected) {
            this.injected = true;
            ((QaFragmentCallback)this.generatedComponent()).onQaFragmentAttached((QaFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned so that views inflated by this fragment see the Hilt-aware
        // wrapper rather than the plain host context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile so a thread that sees it non-null
        // also sees it fully built, and the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
