package app.di;

import app.BaseApplication;

import m.tech.period_tracker.MyApplication;

public abstract class HiltApplication extends BaseApplication implements nb.b_2 {

  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.d_2
      componentManager =
          new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {});

  @Override
  public final Object c() {
    return componentManager.c();
  }

  @Override
  public void onCreate() {
    // The flag keeps injection to one run; it happens before BaseApplication.onCreate, and a
    // subclass other than MyApplication fails the cast.
    if (!injected) {
      injected = true;
      Injector injector = (Injector) c();
      MyApplication application = (MyApplication) this;
      injector.inject();
    }
    super.onCreate();
  }
}
