/*
 * Builder for the view-model scope: it records a SavedStateHandle, and build wraps that handle
 * with the app and retained components in a new ViewModelMap.
 */
package app.di;

public final class ViewModelFactory implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;
  /**
   * Null until savedStateHandle() is called; build() passes whatever is stored, so that call must
   * come first.
   */
  public androidx.lifecycle.SavedStateHandle savedStateHandle;

  public ViewModelFactory(
      AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponentParam) {

    this.singletonComponent = singletonComponent;

    this.activityRetainedComponent = activityRetainedComponentParam;

  }

  @Override
  public final ViewModelFactory savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  /**
   * The lifecycle argument is ignored and not stored.
   */
  @Override
  public final ViewModelFactory viewModelLifecycle(dagger.hilt.android.ViewModelLifecycle lifecycle) {
    return this;
  }

  @Override
  public final ViewModelMap build() {
    return new ViewModelMap(singletonComponent, activityRetainedComponent, savedStateHandle);
  }


}
