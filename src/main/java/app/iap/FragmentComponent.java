/*
 * Type the fragment's generated component is cast to before injectFragment is called.
 */
package app.iap;

public interface FragmentComponent {
    void injectFragment();
}
