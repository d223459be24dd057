package symptoms2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base fragment that injects itself on the first attach, builds one FragmentComponentManager
 * lazily, and gives the fragment's context and layout inflater a wrapper tied to this fragment.
 * Both onAttach overloads create the wrapper before injecting and share the injected flag, so
 * whichever runs first injects and the other returns early. The wrapper is created once and kept,
 * and getContext returns it instead of the host context.
 */
public abstract class SymptomsFragmentBase extends Fragment implements GeneratedComponentManager {
    /**
     * Created once by ensureContextWrapper and kept; onAttach uses it to detect a second attach to
     * a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper fragmentContext;
    /**
     * Result of the FragmentGetContextFix flag check; when true, getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean contextInjected;

        public volatile FragmentComponentManager componentManager;
        public final Object componentLock = new Object();
        public boolean injected = false;

        @Override
        public final void onAttach(Activity activity) {
            super.onAttach(activity);
            ViewComponentManager.FragmentContextWrapper wrapper = fragmentContext;
            Object component = null;
            if (wrapper != null) component = FragmentComponentManager.findActivity(wrapper);
            // Passes on the first attach, when there is no wrapper yet, or when the wrapper's
            // activity is the one now attaching.
            boolean result = (wrapper == null || component == activity);

            // A reattach to a different activity fails here with IllegalStateException; the
            // message gives the reason.
            Preconditions.checkState(result, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

            // From here on getContext has a wrapper to return.
            ensureContextWrapper();

                // Shares the flag with onAttach(Context), so injection happens once even when both
                // overloads run for one attach.
                if (!injected) {
                    injected = true;
                    SymptomsFragmentCallback componentCallback = (SymptomsFragmentCallback)generatedComponent();
                    SymptomsFragment fragment = (SymptomsFragment) this;
                    componentCallback.onFragmentInjected();
                }
        }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflate views with a context wrapper that knows this fragment
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // cloneInContext keeps the inflater's settings but swaps its context, so views inflated
        // from it see the wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read keeps later calls cheap, and the second check
        // stops two threads from each creating a manager.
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
        // Only the first call creates the wrapper; later calls, including any after detach, reuse
        // it.
        if (this.fragmentContext == null) {
            // Uses super.getContext, because this class's getContext calls back into this method.
            Context baseContext = super.getContext();
            this.fragmentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // The flag is read once, from the host context, when the wrapper is created.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach unless the flag is set, the host context is null and so
        // is the result.
        if (super.getContext() == null && !(this.contextInjected)) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
    super.onAttach(context);

    // The wrapper is created before the injected check, so it exists even when onAttach(Activity)
    // already injected.
    ensureContextWrapper();

    // Returns early when the other overload already injected during this attach.
    if (injected) return;
    injected = true;

    SymptomsFragmentCallback componentCallback = ( (SymptomsFragmentCallback)generatedComponent() );
    SymptomsFragment fragment = (SymptomsFragment) this;

    componentCallback.onFragmentInjected();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the default factory from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
