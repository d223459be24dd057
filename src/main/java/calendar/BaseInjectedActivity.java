package calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base dagger component for Activity classes.
 */
public abstract class BaseInjectedActivity extends h.d_2
        implements nb.b_2 {

    /**
     * The field is volatile so the double-checked creation in c() publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public BaseInjectedActivity() {
        // The injector is registered at construction and guards itself with the injected flag.
        z(new ActivityInjector(this));
    }


    @Override
    public final Object c() {
        // Double-checked locking creates exactly one manager per activity.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.c();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return kb.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
