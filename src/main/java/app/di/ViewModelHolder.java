/*
 * Fragment component builder: it keeps the app and activity components and makes a new
 * FragmentInjector over them on each build.
 */
package app.di;

public final class ViewModelHolder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

  public final AppComponent singletonComponent;
  public final ViewModelComponent viewModelComponentBuilder;

  public ViewModelHolder(
      AppComponent singletonComponent,
      ActivityRetainedComponent activityRetainedComponentParam,
      ViewModelComponent viewModelComponentBuilderParam) {

    this.singletonComponent = singletonComponent;
    this.viewModelComponentBuilder = viewModelComponentBuilderParam;

  }

  /**
   * The fragment is not stored, so injectors built from one holder hold the same components
   * whatever fragment was passed.
   */
  @Override
  public final ViewModelHolder fragment(androidx.fragment.app.Fragment fragment) {
    return this;
  }

  @Override
  public final FragmentInjector build() {
    return new FragmentInjector(singletonComponent, viewModelComponentBuilder);
  }


}
