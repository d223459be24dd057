package oe;

/**
 * Fragment component entry point whose injection method is not known; the component implements
 * it with nothing to inject.
 */
public interface ComponentCallback {
}
