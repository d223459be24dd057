/*
 * Base activity that registers an ActivityInjector on construction and lazily creates a single
 * ActivityComponentManager. The injector and any subclass get their component from that manager
 * through generatedComponent. It also routes the default ViewModel factory through Hilt's activity
 * factory.
 */
package calendar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base dagger component for Activity classes.
 */
public abstract class BaseInjectedActivity extends AppCompatActivity
        implements GeneratedComponentManager {

    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * that another thread has stored.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;


    public BaseInjectedActivity() {
        addOnContextAvailableListener(new ActivityInjector(this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt as the delegate for the factory it returns.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }
}
