package app.iap;

/**
 * The IAP fragments' injector as FragmentComponentBase lists it.
 */
public interface IapFragmentInjector extends FragmentComponent {}
