/*
 * When the user taps the bottom navigation tab that is already shown, this finds that tab's
 * NavHostFragment by a tag keyed on the menu item id. It then pops that tab's back stack down to
 * its graph's start destination.
 */
package bottomnav;

import android.util.SparseArray;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Tapping the tab already shown returns that tab to its start screen.
 */
public final class OnReselectListener implements BottomNavigationView.OnNavigationItemReselectedListener {
    public final SparseArray tagMap;
    public final FragmentManager fragmentManager;

    public OnReselectListener(SparseArray tagMap, FragmentManager fragmentManager) {
        this.tagMap = tagMap;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onNavigationItemReselected(MenuItem item) {
        // When tagMap has no tag for the id, or no fragment carries that tag, selected is null and
        // the next line throws NullPointerException.
        NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag((String) tagMap.get(item.getItemId()));
        NavController navController = selected.getNavController();
        // With inclusive set to false the start destination itself stays; if it is already on top,
        // nothing is popped.
        navController.popBackStack(navController.getGraph().getStartDestinationId(), false);
    }
}
