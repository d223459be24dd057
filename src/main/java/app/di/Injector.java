/*
 * Declares a no-argument inject hook that HiltApplication.onCreate calls.
 */
package app.di;

public interface Injector {
    void inject();
}
