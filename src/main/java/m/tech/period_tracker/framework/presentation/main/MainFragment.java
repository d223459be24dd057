/*
 * Hosts the bottom-navigation screen, keeping one navigation host per tab as child fragments and
 * wiring tab selection, reselection and back stack changes to shared mutable state. onCreate runs
 * before any view exists: it may offer the rating dialog, then either sends the user to the
 * purchase screen or asks for notification permission. onViewCreated adds view-model observers,
 * builds the tab hosts, moves to the tab whose host handles an incoming deep link, applies
 * selectedTabId, and starts the add button's looping animation and click handling. The listeners
 * share the tag map, the selected-controller LiveData and the Ref holders created there.
 */
package m.tech.period_tracker.framework.presentation.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import bottomnav.OnReselectListener;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.ui.binding.BottomBarBinding;

import java.util.Iterator;

import javax.inject.Inject;

import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.BottomNavBackStackListener;
import m.tech.period_tracker.util.BottomNavigationListener;
import m.tech.period_tracker.util.NavHostHelper;
import m.tech.period_tracker.util.RateDialogHelper;
import m.tech.period_tracker.util.ViewUtilsKt;

import app.main.fragment.BottomAppBarVisibilityLambda;
import app.main.fragment.FeedbackResultLambda;
import app.main.fragment.HiltBaseFragment;
import app.main.fragment.IapNavigationLambda;
import app.main.fragment.MainFragmentArgs;
import app.main.fragment.MarkRatedLambda;
import app.main.fragment.NavigateToOneTimeSetupLambda;
import app.main.fragment.SetAdCountLambda;
import app.main.fragment.ViewModelRefreshLambda;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import app.permission.NotificationPermissionFragment;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

public final class MainFragment extends HiltBaseFragment<BottomBarBinding> {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Given to the bottom navigation at the end of onViewCreated, after the deep-link pass, so it
     * decides the tab finally shown.
     */
    public int selectedTabId;
    @Inject
    public AppPreferences prefUtil;


    /**
     * Read lazily on first getValue through the arguments producer, which throws if the fragment
     * has no argument bundle.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(MainFragmentArgs.class),
            new MainFragment$ArgumentsProducer(this)
    );

    /**
     * The base class gets the inflater singleton to build the binding.
     */
    public MainFragment() {
        super(MainFragment$BindingInflater.INSTANCE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rate dialog is offered when the stored TimeInApp count is a multiple of 4, including
        // 0 when unset: counts 0, 4 and 8 qualify, 5 does not. It is skipped once isRated is true.
        if(getPrefUtil().preferences.getInt("TimeInApp", 0) % 4 == 0) {
            if (!getPrefUtil().preferences.getBoolean("isRated", false))
                RateDialogHelper.showRateDialog(
                        requireContext(),
                        new MarkRatedLambda(this),
                        new FeedbackResultLambda(this)
                );
        }
        // First read of the navigation arguments; the purchase branch and the permission branch
        // never both run.
        if (((MainFragmentArgs) this.args.getValue()).shouldShowIap) {
            // The bottom bar is hidden before the navigation to the purchase screen is queued.
            getCommonViewModel().bottomAppBarVisibility.setValue(false);
            navigateWhenResumed(R.id.mainFragment, new ActionOnlyNavDirections(R.id.action_mainFragment_to_iapFragment));
        } else {
            // The flag defaults to true, so the check runs until something stores false.
            if (getPrefUtil().preferences.getBoolean("shouldShowNotificationPermission", true)) {
                int SDK_INT = Build.VERSION.SDK_INT;
                boolean isPostNotificationAllowed = false;
                // From API 33, notifications need the runtime POST_NOTIFICATIONS permission; below
                // that, the app-level notifications switch is what counts.
                if (SDK_INT >= 33) {
                    isPostNotificationAllowed = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
                } else {
                    NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(requireContext());
                    isPostNotificationAllowed = notificationManagerCompat.areNotificationsEnabled();
                }
                // A recreated fragment gets back the dialog it showed, so only a first creation adds one.
                if (!isPostNotificationAllowed && savedInstanceState == null) {
                    boolean isApi33 = SDK_INT >= 33;
                    FirebaseAnalytics firebaseAnalytics = this.analytics;
                    Bundle params = new Bundle();
                    // The parameter reads GREATER_true on API 33 and up, GREATER_false below.
                    params.putString("SDK_VERSION", "GREATER_" + isApi33);
                    firebaseAnalytics.logEvent("REQUEST_NOTIFICATION_SHOW", params);
                    new NotificationPermissionFragment()
                            .show(getChildFragmentManager(), null);
                }
            }
        }
    }

    public final AppPreferences getPrefUtil() {
        AppPreferences prefUtil = this.prefUtil;
        // Throws if read before injection has set the field.
        if (prefUtil == null)
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");

        return prefUtil;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Set to true before observing, so the observer below receives true as the current value
        // once the view lifecycle starts.
        getCommonViewModel().bottomAppBarVisibility.setValue(true);
        getPrefUtil().editor.putBoolean("isShowOnboard", true).apply();
        LiveData bottomAppBarVisibility = getCommonViewModel().bottomAppBarVisibility;
        LifecycleOwner visibilityOwner = getViewLifecycleOwner();
        // Observers are tied to the view lifecycle, so they stop with the view and are added
        // afresh for each new view.
        bottomAppBarVisibility.observe(visibilityOwner, new MainFragment$LiveDataObserver(new BottomAppBarVisibilityLambda(this)));
        LiveData navigateToOneTimeSetup = getCommonViewModel().navigateToOneTimeSetup;
        LifecycleOwner setupOwner = getViewLifecycleOwner();
        navigateToOneTimeSetup.observe(setupOwner, new MainFragment$LiveDataObserver(new NavigateToOneTimeSetupLambda(this)));
        LiveData navigateToIap = getCommonViewModel().navigateToIap;
        LifecycleOwner iapOwner = getViewLifecycleOwner();
        navigateToIap.observe(iapOwner, new MainFragment$LiveDataObserver(new IapNavigationLambda(this)));

        final BottomNavigationView bottomNavigationView = (BottomNavigationView) view.findViewById(R.id.bottom_nav_view);
        // Tab graphs in menu order; position n gets the tag bottomNavigation#n, and the deep-link
        // loop below rebuilds the same tags to reach the same hosts.
        Iterable topLevelDestroys = CollectionsKt.<Integer>listOf(new Integer[]{R.navigation.nav_home, R.navigation.nav_report, Integer.valueOf(R.navigation.nav_placeholder), R.navigation.nav_reminder, R.navigation.nav_more});
        Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "bottomNavigationView");
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        final SetAdCountLambda interstitialAdCallback = new SetAdCountLambda(this);

        int index = 0;

        final SparseArray tagMap = new SparseArray();
        final MutableLiveData selectedNavController = new MutableLiveData();
        final IntRef firstGraphId = new IntRef();
        Iterator graphIterator = topLevelDestroys.iterator();

        // One nav host per tab; only the selected one stays attached
        while (graphIterator.hasNext()) {
            int navGraphId = ((Number) graphIterator.next()).intValue();
            String tag = "bottomNavigation#" + index;
            NavHostFragment navHostFragment = NavHostHelper.getOrAddNavHostFragment(childFragmentManager, tag, navGraphId);
            // Keys and comparisons use the inflated graph's id, not the navigation resource id, so
            // a tab matches only when its menu item id equals its graph id.
            int graphId = navHostFragment.getNavController().getGraph().getId();
            if (index == 0) {
                firstGraphId.element = graphId;
            }

            tagMap.append(graphId, tag);

            // Example: with the second tab selected, its host is attached but not made primary,
            // since only index 0 is; the other four hosts are detached.
            if (bottomNavigationView.getSelectedItemId() == graphId) {
                selectedNavController.setValue(navHostFragment.getNavController());
                boolean isPrimaryNavFragment = index == 0;
                FragmentTransaction attachTransaction = childFragmentManager.beginTransaction();
                attachTransaction.attach(navHostFragment);
                if (isPrimaryNavFragment) {
                    attachTransaction.setPrimaryNavigationFragment(navHostFragment);
                }

                attachTransaction.commit();
            } else {
                FragmentTransaction detachTransaction = childFragmentManager.beginTransaction();
                detachTransaction.detach(navHostFragment);
                // At once, before the hosts' views exist: a host whose view was made sets itself as
                // the container's NavController and clears it when detached, and Main then crashed
                // on leaving from the first tab (the paywall's Continue to the IAP screen).
                detachTransaction.commitNow();
            }

            ++index;
        }

        // Ref holders let this method and the listeners share mutable values, so a change made by
        // one listener is seen by the other.
        final ObjectRef _selectedTag = new ObjectRef();
        _selectedTag.element = tagMap.get(bottomNavigationView.getSelectedItemId());
        String _firstFragmentTag = (String) tagMap.get(firstGraphId.element);
        final BooleanRef _isOnFirstFragment = new BooleanRef();
        // If the selected item has no entry in tagMap, _selectedTag is null and this is false.
        _isOnFirstFragment.element = Intrinsics.areEqual(_selectedTag.element, _firstFragmentTag);
        final BooleanRef _isOnRoot = new BooleanRef();
        _isOnRoot.element = true;
        bottomNavigationView.setOnItemSelectedListener(new BottomNavigationListener(
                interstitialAdCallback,
                childFragmentManager,
                tagMap,
                _selectedTag,
                bottomNavigationView,
                _isOnRoot,
                _firstFragmentTag,
                _isOnFirstFragment,
                selectedNavController
        ));
        bottomNavigationView.setOnNavigationItemReselectedListener(new OnReselectListener(tagMap, childFragmentManager));
        Iterator deepLinkIterator = topLevelDestroys.iterator();

        int position = 0;

        // Select the tab whose nav host handles the deep link
        while (deepLinkIterator.hasNext()) {
            int navGraphId = ((Number) deepLinkIterator.next()).intValue();
            String tag = "bottomNavigation#" + position;
            NavHostFragment navHostFragment = NavHostHelper.getOrAddNavHostFragment(childFragmentManager, tag, navGraphId);
            NavHostFragment fragment = navHostFragment;

            NavController navController = fragment.getNavController();
            // Each host tries the launching activity's intent; a host that handles it switches the
            // bar to its tab, and if several match, the last in order wins.
            if (navController.handleDeepLink(requireActivity().getIntent())
                    && bottomNavigationView.getSelectedItemId() != ((NavHostFragment) fragment).getNavController().getGraph().getId()
            ) {
                bottomNavigationView.setSelectedItemId(((NavHostFragment) fragment).getNavController().getGraph().getId());
            }

            ++position;
        }

        BottomNavBackStackListener backStackListener = new BottomNavBackStackListener(
                _isOnFirstFragment,
                childFragmentManager,
                _firstFragmentTag,
                bottomNavigationView,
                firstGraphId,
                selectedNavController
        );
        // Back stack changes in the child manager reach this listener along with the first-tab
        // state and the selected controller.
        childFragmentManager.addOnBackStackChangedListener(backStackListener);


        bottomNavigationView.setSelectedItemId(selectedTabId);


        // No horizontal move; vertically from 0 to -0.08 of the button's own height, about 4.5dp
        // upward on a 56dp button.
        Animation anim = (Animation) (new TranslateAnimation(
                Animation.ABSOLUTE,
                0f,
                Animation.ABSOLUTE,
                0f,
                Animation.RELATIVE_TO_PARENT,
                0f,
                Animation.RELATIVE_TO_SELF,
                -0.08f
        ));

        anim.setDuration(1500L);
        // -1 is Animation.INFINITE; with REVERSE the button rises for 1.5 s and falls back for 1.5
        // s, endlessly.
        anim.setRepeatCount(-1);
        anim.setRepeatMode(Animation.REVERSE);

        // When the binding is null, neither the animation nor the click listener is set.
        BottomBarBinding animationBinding = (BottomBarBinding) this.binding;
        View it = animationBinding != null ? animationBinding.addButton : null;
        if (it != null)
            it.startAnimation(anim);

        BottomBarBinding clickBinding = (BottomBarBinding) this.binding;
        FloatingActionButton addButton = clickBinding != null ? clickBinding.addButton : null;
        if (addButton != null)
            ViewUtilsKt.setDebouncedClickListener(addButton, new ViewModelRefreshLambda(this));
    }
}
