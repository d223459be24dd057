/*
 * Component contract whose inject call injects the fragment; BaseInjectedFragment calls it once on
 * attach.
 */
package calendar;

public interface Injectable {
    void inject();
}
