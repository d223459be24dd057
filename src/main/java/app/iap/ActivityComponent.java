/*
 * Type the activity's generated component is cast to before injectActivity is called.
 */
package app.iap;

public interface ActivityComponent {
    void injectActivity();
}
