/*
 * One-method callback interface whose implementers are handed a HomeFragment instance.
 */
package app.home;

import m.tech.period_tracker.framework.presentation.home.HomeFragment;

public interface HomeFragmentCallback {

    void onHomeFragmentReady(final HomeFragment fragment);
}
