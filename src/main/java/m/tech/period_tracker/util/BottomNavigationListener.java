package m.tech.period_tracker.util;

import android.util.SparseArray;

import androidx.fragment.app.k0_2;

import app.functional.l_2;

import cc.u_2;
import cc.w_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.main.fragment.SetAdCountLambda;

public final class BottomNavigationListener implements m8.d_2.c_2 {
    public final BottomNavigationView bottomNavigation;
    public final u_2 onTabReselected;
    public final u_2 onTabSelected;
    public final k0_2 fragmentManager;
    public final androidx.lifecycle.u_2 lifecycleOwner;
    public final l_2 navigator;
    public final SparseArray tabViews;
    public final w_2 tabStates;
    public final String tabTag;

    /**
     * Stores its collaborators and nothing more. setAdCountLambda is kept as navigator. tabViews
     * is a SparseArray, so its keys are ints.
     */
    public BottomNavigationListener(SetAdCountLambda setAdCountLambda, k0_2 fragmentManager, SparseArray tabViews, w_2 tabStates, BottomNavigationView bottomNavigation, u_2 onTabSelected, String tabTag, u_2 onTabReselected, androidx.lifecycle.u_2 lifecycleOwner) {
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
}
