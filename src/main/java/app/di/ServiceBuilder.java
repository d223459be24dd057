/*
 * Carries only the AppComponent; AppComponent.d() returns a new one per call.
 */
package app.di;

/**
 * Holds the singleton component.
 */
public final class ServiceBuilder {

  public final AppComponent singletonComponent;

  public ServiceBuilder(
      AppComponent singletonComponent) {

    this.singletonComponent = singletonComponent;
  }
}
