package app.di;

import calendar.ActivityInjectable;

/**
 * The name ViewModelComponent gives its activity inject method, handed on from
 * ActivityInjectable.inject().
 */
public interface ActivityInjectNames extends ActivityInjectable {

  void injectMainActivity();

  @Override
  default void inject() {
    injectMainActivity();
  }
}
