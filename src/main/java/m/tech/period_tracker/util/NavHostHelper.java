/*
 * Returns the NavHostFragment registered under a tag in R.id.nav_host, creating and attaching one
 * when none exists, so repeated calls with one tag share a single fragment.
 */
package m.tech.period_tracker.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class NavHostHelper {
    public static long lastNavHostTime;

    public static final NavHostFragment getOrAddNavHostFragment(FragmentManager fragmentManager, String tag, int navGraphResId) {
        Bundle bundle;

        // If a fragment of another type holds this tag, this cast throws ClassCastException.
        NavHostFragment existingFragment = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        if (existingFragment != null) {
            return existingFragment;
        }
        // A zero graph id means no arguments bundle, so the new fragment starts without a graph.
        if (navGraphResId != 0) {
            bundle = new Bundle();
            // NavHostFragment reads its graph resource from this argument key when it creates its
            // controller.
            bundle.putInt("android-support-nav:fragment:graphId", navGraphResId);
        } else {
            bundle = null;
        }
        NavHostFragment newFragment = new NavHostFragment();
        if (bundle != null) {
            newFragment.setArguments(bundle);
        }
        // commitNow attaches synchronously, so an immediate second call with the same tag finds
        // this fragment instead of adding another.
        fragmentManager.beginTransaction().add(R.id.nav_host, newFragment, tag).commitNow();
        return newFragment;
    }
}
