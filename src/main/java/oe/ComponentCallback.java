package oe;

/**
 * Fragment component entry point of the symptom picker's fragment; it injects nothing.
 */
public interface ComponentCallback {
    void injectSymptomsFragment();
}
