/*
 * Base fragment that inflates the month view layout, hands out a Hilt context wrapper in place of
 * the plain fragment context, and injects itself once on attach. ensureContext creates the wrapper
 * and reads the get-context flag the first time it is called. Both onAttach overloads call it
 * before injecting, and getContext and the layout inflater both go through the wrapper. The
 * component manager is created lazily and reused by every later generatedComponent call.
 */
package calendar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Base dagger component for Fragment classes.
 */
public abstract class BaseInjectedFragment extends Fragment implements GeneratedComponentManager {

    // Context wrapper handed out by getContext(), created once the fragment has a context.
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    // When set, getContext() returns the wrapper even if the base context is gone.
    public boolean hasParentContext;

    // Lazy holder of the fragment component manager.
    public volatile FragmentComponentManager fragmentComponentManager;
    /**
     * Guards creation of fragmentComponentManager; it is final so every thread locks the same
     * object.
     */
    public final Object componentLock = new Object();

    // Ensures injection runs only once per fragment.
    public boolean injected = false;


    public BaseInjectedFragment() {
        // Passes the content layout to Fragment, which inflates it in onCreateView.
        super(R.layout.fragment_month_view);
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper must exist before injection, because its first creation captures the base
        // context the fragment has just been attached to.
        ensureContext();
        // When the host is an activity, Fragment's onAttach(Context) calls onAttach(Activity), so
        // both overloads run for one attach; the flag limits inject to a single call.
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            MonthViewFragment fragment = (MonthViewFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity: once a wrapper exists, the activity it
        // resolves to must be the one now attaching. Otherwise checkState throws
        // IllegalStateException with this message.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            MonthViewFragment fragment = (MonthViewFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Use a custom LayoutInflater factory that will allow the view to inject itself.
        final LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the base inflater's settings while binding inflated views to a wrapper
        // context built from that inflater and this fragment.
        LayoutInflater layoutInflater =
                baseLayoutInflater.cloneInContext(
                        FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
        return layoutInflater;
    }


    @Override
    public final Object generatedComponent() {
        // Uses the same double-checked creation as the activity base: the volatile field lets the
        // outer check skip the lock once the manager exists.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag set in ensureContext is
        // false; the flag is false until ensureContext has run.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        // Creates the wrapper when getContext is called before onAttach has done so.
        ensureContext();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContext() {
        // The wrapper is created only once, and later calls keep it even if the base context
        // changes; this is why onAttach(Activity) checks which activity is attaching.
        if (contextWrapper == null) {
            contextWrapper =
                    (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read once, from the base context present when the wrapper is created.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


}
