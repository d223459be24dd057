package m.tech.period_tracker.framework.presentation.iap

import android.app.Application
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.billing.IapManagerProvider
import com.google.firebase.provider.FirebaseInitProvider
import m.tech.period_tracker.framework.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import state.StableIdUtils
import java.util.concurrent.TimeUnit

/** Premium (issue 14) with the real billing library and no Play Store service to answer it: the user stays free. */
@RunWith(RobolectricTestRunner::class)
class NoBillingServiceTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun idle(steps: Int = 20) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    private fun View.tap() {
        performClick()
        idle()
    }

    @Test
    fun continueFindsNoPlanToBuyAndTheUserStaysFree() {
        app.getSharedPreferences("APP_PREFERENCES", 0).edit().putBoolean("isShowOnboard", true).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
            "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        val nav = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!)
        activity.findViewById<View>(R.id.nav_more).tap()
        activity.findViewById<View>(R.id.cl_premium).tap()
        assertEquals(R.id.iapFragment, nav.currentDestination!!.id)

        activity.findViewById<View>(R.id.price_1_month).tap()
        activity.findViewById<View>(R.id.tv_continue).tap()
        assertEquals(app.getString(R.string.error_network), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainFragment, nav.currentDestination!!.id)
        assertFalse(IapManagerProvider.iapManager!!.hasPurchased)
        assertFalse(StableIdUtils.isPremium)
    }

    @Test
    fun theDetailScreenClosesOnGotIt() {
        val detail = Robolectric.buildActivity(IapDetailActivity::class.java).setup().get()
        idle()
        detail.findViewById<View>(R.id.tv_got_it).tap()
        assertTrue(detail.isFinishing)
    }

    /** Home's edit period opens the IAP screen in its own activity, where Back closes it. */
    @Test
    fun theIapActivityShowsThePlansAndBackClosesIt() {
        val iap = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, iap.findViewById<View>(R.id.price_forever).visibility)
        iap.findViewById<View>(R.id.iv_back).tap()
        assertTrue(iap.isFinishing)
    }
}
