/*
 * Hilt base activity: the constructor registers MainActivityInjector, so injection runs once the
 * activity's context becomes available. generatedComponent lazily builds a single
 * ActivityComponentManager under double-checked locking, and the default ViewModel factory is
 * wrapped by Hilt's activity factory.
 */
package main.injection;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked locking below publish a fully built manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by MainActivityInjector so injection happens at most once per instance.
     */
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new MainActivityInjector(MainActivityBase.this)); //add the callback listener
    }
    
    //get a component manager for this implementation. (Activity Component)
    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
