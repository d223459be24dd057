package app.symptoms.scheme;

/**
 * Fragment component entry point of the day's symptoms sheet; it injects nothing.
 */
public interface SchemeInjector {
    void injectSchemeFragment();
}
