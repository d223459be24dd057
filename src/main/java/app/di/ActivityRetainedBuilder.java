/*
 * Builder handed out by ActivityRetainedComponent; it carries the app and retained components and
 * turns them into a new ViewModelComponent on each build.
 */
package app.di;

/**
 * Holds the singleton and activity-retained components.
 */
public final class ActivityRetainedBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  public ActivityRetainedBuilder(
      AppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponent) {

    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  /**
   * The activity argument is not stored, so what build() returns never depends on which activity
   * was passed.
   */
  @Override
  public final ActivityRetainedBuilder activity(android.app.Activity activity) {
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    return new ViewModelComponent(singletonComponent, activityRetainedComponent);
  }
}
