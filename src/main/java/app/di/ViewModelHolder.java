package app.di;

public final class ViewModelHolder  {

  public final AppComponent singletonComponent;
  public final ViewModelComponent viewModelComponentBuilder;

  /**
   * Built by ViewModelComponent.f(), a new holder on each call.
   */
  public ViewModelHolder(
      AppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponentParam,
      ViewModelComponent viewModelComponentBuilderParam) {

    this.singletonComponent = singletonComponent;
    this.viewModelComponentBuilder = viewModelComponentBuilderParam;

  }


}
