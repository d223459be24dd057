/*
 * Runs the splash screen. onCreate blocks back navigation, switches off the shared app-open ad
 * manager and applies stored cycle data. onViewCreated loads the logo with a cross-fade, schedules
 * the label animation, reads premium status from the purchase manager, and schedules the ad step
 * after a delay that depends on that status. navigateNext counts launches in preferences and picks
 * the next destination. oneTimeDataHandler must be assigned before onCreate, and prefUtil before
 * navigateNext runs.
 */
package m.tech.period_tracker.framework.presentation.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.ads.init.AdsState;

import app.billing.IapManagerProvider;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import app.di.CyclePreferences;

import app.ui.binding.ImageTextBinding;

import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.iap.IapManagerImpl;
import m.tech.period_tracker.util.AppPreferences;
import m.tech.period_tracker.util.DelayUtils;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import splash.AnimateLabelsLambda;
import splash.HiltBaseFragment;
import splash.ShowAdLambda;
import splash.ActionSplashFragmentToMainFragment;

import state.StableIdUtils;

public final class SplashFragment extends HiltBaseFragment {

    public SplashFragment() {
        super(SplashFragmentInflater.INSTANCE);
    }

    /**
     * Read only through getAppPreferences, which throws if this field was never assigned.
     */
    public AppPreferences prefUtil;

    /**
     * Must be non-null by the time onCreate runs, or onCreate throws
     * UninitializedPropertyAccessException.
     */
    public CyclePreferences oneTimeDataHandler;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        // Because this fragment is the lifecycle owner, the callback is active only while the
        // fragment is at least STARTED and is removed when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(
                dispatcher,
                this,
                true,
                BackPressedCallback.INSTANCE
        );
        AppOpenAdManager appOpenAdManager = AdsState.appOpenAdManager;
        // Throws UninitializedPropertyAccessException if AdsState has no manager yet.
        if (appOpenAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAdManager");
            throw null;
        }
        // The flag is set on the single instance held in AdsState, so every reader of that
        // instance sees it as false.
        appOpenAdManager.isAdEnabled = false;
        CyclePreferences handler = oneTimeDataHandler;
        if (handler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oneTimeDataHandler");
            throw null;
        }
        handler.applyToCalendarUtils();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestBuilder<Drawable> transitionBuilder =
                Glide.with(this)
                        .load(R.drawable.ic_splash);

        AnimateLabelsLambda f1 = new AnimateLabelsLambda(this);
        ShowAdLambda f2 = new ShowAdLambda(this);

        // The logo fades in over 500 ms.
        DrawableTransitionOptions requestOptions = DrawableTransitionOptions.withCrossFade(500);
        Intrinsics.checkNotNull(binding);
        transitionBuilder.transition(
                        requestOptions
                ).into(((ImageTextBinding) binding).ivSplash);
        // The label animation starts 600 ms after the view is created.
        DelayUtils.runAfter(600, f1);
        // Create the purchase manager lazily from the stored application context
        if (IapManagerProvider.iapManager == null) {
            Context context = IapManagerProvider.appContext;
            if (context == null) {
                // The manager cannot be built without the stored application context, so this
                // throws IllegalArgumentException instead.
                throw new IllegalArgumentException("Required value was null.");
            }
            IapManagerProvider.iapManager = new IapManagerImpl(context);
        }
        IapManagerImpl iapManager = IapManagerProvider.iapManager;
        if (iapManager == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The result goes into the static StableIdUtils.isPremium, which navigateNext reads later.
        StableIdUtils.isPremium = iapManager.getHasPurchased();
        // Premium users wait 1600 ms before the ad step; everyone else waits 100 ms.
        DelayUtils.runAfter(StableIdUtils.isPremium ? 1600 : 100, f2);
    }

    public final AppPreferences getAppPreferences() {
        AppPreferences value = prefUtil;
        if (value == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        return value;
    }

    public static final void navigateNext(SplashFragment $receiver) {
        AppPreferences appPreferences = $receiver.getAppPreferences();
        // commit writes synchronously, so the read below already includes this launch.
        appPreferences.editor.putInt("TimeInApp", appPreferences.preferences.getInt("TimeInApp", 0) + 1).commit();
        // Every third launch of a non-premium user goes through the purchase onboarding
        $receiver.navigateWhenResumed(R.id.splashFragment,
                $receiver.getAppPreferences().isOnboardShown()
                        ? $receiver.getAppPreferences().preferences.getInt("TimeInApp", 0) % 3 == 0 && !StableIdUtils.isPremium
                        ? new ActionOnlyNavDirections(R.id.action_splashFragment_to_iapOnboardFragment)
                        : new ActionSplashFragmentToMainFragment(false)
                        : new ActionOnlyNavDirections(
                        R.id.action_splashFragment_to_languageChooserFragment
                ));
    }
}
