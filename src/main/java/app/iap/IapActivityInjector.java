package app.iap;

/**
 * The IAP activity's injector as ViewModelComponentBase lists it.
 */
public interface IapActivityInjector extends ActivityComponent {}
