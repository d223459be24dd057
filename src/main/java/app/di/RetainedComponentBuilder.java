package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component for the singleton component; AppComponent hands it to
 * Hilt's retained component manager.
 */
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {

  public final AppComponent singletonComponent;

  public RetainedComponentBuilder(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    return new ActivityRetainedComponent(singletonComponent);
  }
}
