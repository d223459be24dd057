/*
 * Base activity that lazily builds a Hilt ActivityComponentManager. Each constructor registers an
 * ActivityInjectorListener, so injection runs when the context becomes available. The same manager
 * backs generatedComponent and, through Hilt's factory, the default ViewModel factory.
 */
package app.iap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseIapActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentLock;
    
    public boolean injected;

    public BaseIapActivity() {
        super();
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjectorListener(this));
    }

    public BaseIapActivity(int contentLayoutId) {
        super(contentLayoutId);
        componentLock = new Object();
        injected = false;
        addOnContextAvailableListener(new ActivityInjectorListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field allows a fast unlocked read, and the second
        // check under componentLock makes this method create only one manager.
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
        // Wraps the stock default factory so ViewModels are built through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
