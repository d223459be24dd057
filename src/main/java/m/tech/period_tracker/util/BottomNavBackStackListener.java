package m.tech.period_tracker.util;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

import runtime.BooleanRef;
import runtime.IntRef;
import runtime.Intrinsics;

/**
 * Keeps the bottom navigation in step with the fragment back stack and with the controller held in
 * selectedNavController.
 */
public final class BottomNavBackStackListener implements FragmentManager.OnBackStackChangedListener {
    public final BooleanRef isOnFirstFragment;
    public final FragmentManager fragmentManager;
    public final String firstFragmentTag;
    public final BottomNavigationView bottomNavigationView;
    public final IntRef firstFragmentGraphId;
    public final androidx.lifecycle.u_2 selectedNavController;

    public BottomNavBackStackListener(BooleanRef isOnFirstFragment, FragmentManager fragmentManager, String firstFragmentTag, BottomNavigationView bottomNavigationView, IntRef firstFragmentGraphId, androidx.lifecycle.u_2 selectedNavController) {
        this.isOnFirstFragment = isOnFirstFragment;
        this.fragmentManager = fragmentManager;
        this.firstFragmentTag = firstFragmentTag;
        this.bottomNavigationView = bottomNavigationView;
        this.firstFragmentGraphId = firstFragmentGraphId;
        this.selectedNavController = selectedNavController;
    }

    /**
     * Required by the listener interface; no work is needed on these calls.
     */
    @Override
    public final void a() {
    }

    @Override
    public final void b() {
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
            // A null back stack counts as empty, so in that case the first tab is reselected.
            ArrayList<BackStackRecord> backStack = fragmentManager.d;
            int size = backStack != null ? backStack.size() : 0;
            boolean found = false;
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                } else if (Intrinsics.areEqual(((FragmentManager.BackStackEntry) fragmentManager.d.get(i)).getName(), tag)) {
                    found = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!found) {
                bottomNavigationView.setSelectedItemId(firstFragmentGraphId.element);
            }
        }
        // Runs on every back stack change, whatever the tab check did. A value equal to LiveData.k
        // is treated as having no controller.
        Object value = liveData.e;
        NavController navController = (NavController) (value == LiveData.k ? null : value);
        if (navController != null && navController.c() == null) {
            navController.g(navController.e().s, null);
        }
    }
}
