/*
 * Hilt base for the symptoms activity: the constructor registers SymptomsActivityInjector so
 * injection runs when the context becomes available. generatedComponent lazily creates a single
 * ActivityComponentManager under double-checked locking, and ViewModels come from Hilt's activity
 * factory wrapped around the default one.
 */
package symptoms2;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SymptomsActivityBase extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile makes the double-checked locking in generatedComponent publish a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it runs only once, even if the context callback repeats.
     */
    public boolean injected = false;

    public SymptomsActivityBase() {
        addOnContextAvailableListener(new SymptomsActivityInjector(SymptomsActivityBase.this)); //add the callback listener
    }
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
