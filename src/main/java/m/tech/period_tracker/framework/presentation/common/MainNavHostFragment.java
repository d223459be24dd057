/*
 * Subclasses NavHostFragment without changes, so it behaves exactly like the library host.
 */
package m.tech.period_tracker.framework.presentation.common;

import androidx.navigation.fragment.NavHostFragment;

public final class MainNavHostFragment extends NavHostFragment {}
