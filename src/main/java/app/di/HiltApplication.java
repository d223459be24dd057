/*
 * Application base that owns the app component: its manager creates an AppComponent over this
 * application on demand, and onCreate requests that component and runs its inject hook before the
 * parent onCreate.
 */
package app.di;

import app.BaseApplication;

import m.tech.period_tracker.MyApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltApplication extends BaseApplication implements GeneratedComponentManagerHolder {

  /**
   * Guards against a second injection if onCreate runs again on the same instance.
   */
  public boolean injected = false;

  public final ApplicationComponentManager
      componentManager =
          new ApplicationComponentManager(() -> new AppComponent(new ApplicationContextModule(this)));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      Injector injector = (Injector) generatedComponent();
      MyApplication application = (MyApplication) this;
      injector.inject();
    }
    super.onCreate();
  }
}
