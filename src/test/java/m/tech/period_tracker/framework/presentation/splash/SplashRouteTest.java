/*
 * Robolectric tests of where startup navigates after the splash. destinationAfterSplash registers
 * FirebaseInitProvider, launches MainActivity, runs the main looper and returns the main nav
 * host's current destination. On a fresh install it lands on the language chooser. With onboarding
 * done and TimeInApp stored as 2, it lands on the in-app purchase onboarding screen.
 */
package m.tech.period_tracker.framework.presentation.splash;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import java.util.concurrent.TimeUnit;

import m.tech.period_tracker.framework.presentation.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class SplashRouteTest {

    private int destinationAfterSplash() throws InterruptedException {
        Robolectric.setupContentProvider(FirebaseInitProvider.class,
                "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 rounds of 100 ms give ten seconds of looper time; each 20 ms sleep lets background
        // work post its result back.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        return NavHostFragment.findNavController(activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragmentContainerMain)).getCurrentDestination().getId();
    }

    @Test
    public void freshInstallGoesToTheLanguageChooser() throws Exception {
        assertEquals(R.id.languageChooserFragment, destinationAfterSplash());
    }

    @Test
    public void everyThirdLaunchOfAFreeUserShowsThePaywall() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // commit writes synchronously, before destinationAfterSplash builds the activity that
        // reads these values.
        context.getSharedPreferences("APP_PREFERENCES", 0).edit()
                .putBoolean("isShowOnboard", true).putInt("TimeInApp", 2).commit();
        assertEquals(R.id.iapOnboardFragment, destinationAfterSplash());
    }
}
