/*
 * Holds the activity-retained scope: it keeps the app component, makes one retained lifecycle on
 * first use and hands out builders for activity-level components. ActivityRetainedProvider
 * supplies the lifecycle object and DoubleCheck caches it.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {

  public final ActivityRetainedComponent activityRetainedComponent = this;
  public final AppComponent singletonComponent;
  /**
   * Wrapped in DoubleCheck in the constructor, so the first get() creates the
   * RetainedLifecycleImpl and later calls return that same instance.
   */
  public Provider<ActivityRetainedLifecycle> session;

  public ActivityRetainedComponent(
      AppComponent singletonComponent) {

    this.singletonComponent = singletonComponent;

    Provider lifecycleProvider = new ActivityRetainedProvider<>();
    this.session = DoubleCheck.provider(lifecycleProvider);

  }

  /**
   * Every call returns the one cached lifecycle of this component.
   */
  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return session.get();
  }

  /**
   * Each call makes a fresh builder, and all of them share this component and its AppComponent.
   */
  @Override
  public final ActivityRetainedBuilder activityComponentBuilder() {
    return new ActivityRetainedBuilder(singletonComponent, activityRetainedComponent);
  }


  /**
   * Stateless provider; caching is left to the DoubleCheck wrapper around it.
   */
  public static final class ActivityRetainedProvider<T> implements Provider<T> {

    @Override
    @SuppressWarnings("unchecked")
    public final T get() {
      // Unchecked: a new RetainedLifecycleImpl on every call, so T must be a supertype of it or the caller's cast
      // fails.
      return (T) new RetainedLifecycleImpl();
    }
  }

}
