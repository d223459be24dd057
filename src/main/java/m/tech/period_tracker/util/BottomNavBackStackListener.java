/*
 * Keeps a bottom navigation bar in step with fragment back stack changes. After each change it
 * scans the back stack entry names for the first tab's tag. Unless the shared flag says the first
 * tab is showing, it selects the first tab's item when that entry is gone. It then restarts the
 * selected NavController at its graph when the controller has no current destination. The flag,
 * the item id and the controller holder are shared with whoever built the listener, so later
 * writes to them are seen on the next change.
 */
package m.tech.period_tracker.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;


import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Mutable holder shared with the creator and read afresh on every change, so the creator can
     * flip it after construction.
     */
    public final BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    /**
     * Menu item id passed to setSelectedItemId; kept in an IntRef so an update made by the creator
     * is picked up.
     */
    public final IntRef firstFragmentGraphId;
    public final androidx.lifecycle.MutableLiveData selectedNavController;

    public BottomNavBackStackListener(BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, IntRef firstFragmentGraphId, androidx.lifecycle.MutableLiveData selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    /**
     * Left empty, as is onBackStackChangeCommitted: only the finished change, in
     * onBackStackChanged, is acted on.
     */
    @Override
    public final void onBackStackChangeStarted(Fragment fragment, boolean pop) {
    }

    @Override
    public final void onBackStackChangeCommitted(Fragment fragment, boolean pop) {
    }

    @Override
    public final void onBackStackChanged() {
        BooleanRef isOnFirstFragment = this.isOnFirstFragment;
        FragmentManager fragmentManager = this.fragmentManager;
        String tag = this.firstFragmentTag;
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        IntRef firstFragmentGraphId = this.firstFragmentGraphId;
        LiveData liveData = this.selectedNavController;
        // Reselect the first tab once its fragment is no longer on the back stack.
        if (!isOnFirstFragment.element) {
            // Linear scan by entry name. For example, entries named [first, detail] with tag first
            // stop at i = 0; an empty stack (size 0) leaves found false, so the first tab is
            // selected.
            int size = fragmentManager.getBackStackEntryCount();
            boolean found = false;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (Intrinsics.areEqual(fragmentManager.getBackStackEntryAt(i).getName(), tag)) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!found) {
                // Selecting the item goes through the bar's normal selection handling, so a
                // selection listener registered on it runs as it would for a tap.
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        // Runs on every back stack change, whatever the tab check did. A null value means no
        // controller.
        NavController navController = (NavController) liveData.getValue();
        if (navController != null && navController.getCurrentDestination() == null) {
            // Navigating to the graph's own id opens the graph at its start destination; the null
            // argument means no arguments are passed.
            navController.navigate(navController.getGraph().getId(), null);
        }
    }
}
