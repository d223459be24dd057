package m.tech.period_tracker.util;

import android.util.SparseArray;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import app.main.fragment.SetAdCountLambda;

public final class BottomNavigationListener implements NavigationBarView.OnItemSelectedListener {
    public final BottomNavigationView bottomNavigation;
    public final BooleanRef onTabReselected;
    public final BooleanRef onTabSelected;
    public final FragmentManager fragmentManager;
    public final androidx.lifecycle.MutableLiveData lifecycleOwner;
    public final Function1 navigator;
    public final SparseArray tabViews;
    public final ObjectRef tabStates;
    public final String tabTag;

    /**
     * Stores its collaborators and nothing more. setAdCountLambda is kept as navigator. tabViews
     * is a SparseArray, so its keys are ints.
     */
    public BottomNavigationListener(SetAdCountLambda setAdCountLambda, FragmentManager fragmentManager, SparseArray tabViews, ObjectRef tabStates, BottomNavigationView bottomNavigation, BooleanRef onTabSelected, String tabTag, BooleanRef onTabReselected, androidx.lifecycle.MutableLiveData lifecycleOwner) {
        this.navigator = setAdCountLambda;
        this.fragmentManager = fragmentManager;
        this.tabViews = tabViews;
        this.tabStates = tabStates;
        this.bottomNavigation = bottomNavigation;
        this.onTabSelected = onTabSelected;
        this.tabTag = tabTag;
        this.onTabReselected = onTabReselected;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Shows the tab's nav host. The first tab stays at the bottom of the back stack: another tab is
     * shown by a transaction put on the back stack under the first tab's tag, so Back returns to
     * the first tab. Returns false (no selection) while the state is saved or for the tab already
     * shown.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        if (fragmentManager.isStateSaved()) {
            return false;
        }
        String newTag = (String) tabViews.get(item.getItemId());
        if (newTag == null || newTag.equals(tabStates.element)) {
            return false;
        }
        fragmentManager.popBackStack(tabTag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        NavHostFragment selected = (NavHostFragment) fragmentManager.findFragmentByTag(newTag);
        if (!newTag.equals(tabTag)) {
            FragmentTransaction transaction = fragmentManager.beginTransaction()
                    .attach(selected)
                    .setPrimaryNavigationFragment(selected)
                    // Once the back stack is popped only the first tab is attached; detaching just
                    // it keeps the pop of this transaction from attaching the other tabs as well.
                    .detach(fragmentManager.findFragmentByTag(tabTag));
            transaction.addToBackStack(tabTag).setReorderingAllowed(true).commit();
        }
        tabStates.element = newTag;
        onTabReselected.element = newTag.equals(tabTag);
        lifecycleOwner.setValue(selected.getNavController());
        navigator.invoke(item.getItemId());
        return true;
    }
}
