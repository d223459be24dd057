package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.NavController;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.provider.FirebaseInitProvider;

import java.util.concurrent.TimeUnit;

import app.ads.init.AdsState;
import fullscreenad.FullScreenAdHolder;
import m.tech.admob_ktx.app_open.AppOpenAdManager;
import m.tech.period_tracker.framework.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/** The ad paths of a free and of a premium user, with the ads SDK stand-in that never fills. */
@RunWith(RobolectricTestRunner.class)
public class AdsPathsTest {
    private MainActivity activity;

    private void start() throws InterruptedException {
        // Statics outlive a test here: a billing manager of an earlier test reads its own preferences.
        app.billing.IapManagerProvider.iapManager = null;
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        run();
    }

    private void run() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private NavController nav() {
        return NavHostFragment.findNavController(
                activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerMain));
    }

    private FrameLayout settingsBanner() throws InterruptedException {
        ((BottomNavigationView) activity.findViewById(R.id.bottom_nav_view)).setSelectedItemId(R.id.nav_more);
        run();
        return activity.findViewById(R.id.frame_ad);
    }

    private static void onboarded() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("APP_PREFERENCES", 0).edit().putBoolean("isShowOnboard", true).commit();
    }

    @Test
    public void aFreeUsersStepGoesOnWhenItsFullScreenAdFailedToLoad() throws Exception {
        start();
        // The splash loaded a full-screen ad ahead; the stand-in's "no fill" ended that load.
        assertFalse(FullScreenAdHolder.isLoading);
        assertNull(FullScreenAdHolder.ad);
        activity.findViewById(R.id.button_next).performClick();
        run();
        assertEquals(R.id.onboardFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void returningToTheForegroundAsksTheAppOpenManagerForAnAdOnceTheSplashIsDone() throws Exception {
        onboarded();
        start();
        assertEquals(R.id.mainFragment, nav().getCurrentDestination().getId());
        AppOpenAdManager manager = AdsState.appOpenAdManager;
        // The process goes to the background and comes back (the process lifecycle's events).
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Step through the main looper until this manager's load starts (the stand-in's failure
        // follows as a later task).
        for (int i = 0; i < 50 && !manager.isLoadingAd; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertTrue(manager.isLoadingAd);
    }

    @Test
    public void theBannerFrameStaysEmptyAfterAFailedLoad() throws Exception {
        onboarded();
        start();
        FrameLayout frame = settingsBanner();
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void aPremiumUserGetsNoBannerAndNoFullScreenAd() throws Exception {
        onboarded();
        // Test code alone sets the purchase, where the billing manager keeps it.
        ApplicationProvider.getApplicationContext().getSharedPreferences("IapManager", 0).edit()
                .putBoolean("HAS_IAP_PREF_KEY", true).commit();
        FullScreenAdHolder.isLoading = false;
        start();
        // Ads are off: the banner frame gets no ad view and no full-screen ad is loaded ahead.
        assertFalse(AdsState.isAdEnabled);
        assertEquals(0, settingsBanner().getChildCount());
        assertFalse(FullScreenAdHolder.isLoading);
    }
}
