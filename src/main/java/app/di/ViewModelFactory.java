package app.di;

public final class ViewModelFactory implements jb.a_2 {

  public final AppComponent singletonComponent;
  public final ActivityRetainedComponent activityRetainedComponent;

  /**
   * Built by ViewModelComponent.a() on each call with that component's singleton and
   * activity-retained components.
   */
  public ViewModelFactory(
      AppComponent singletonComponent, ActivityRetainedComponent activityRetainedComponentParam) {

    this.singletonComponent = singletonComponent;

    this.activityRetainedComponent = activityRetainedComponentParam;

  }


}
