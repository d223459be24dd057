package m.tech.period_tracker.framework.presentation.iap

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.billing.IapManagerProvider
import com.google.firebase.provider.FirebaseInitProvider
import m.tech.iap.BillingStandIn
import m.tech.iap.ShadowBillingClientBuilder
import m.tech.period_tracker.framework.presentation.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import state.StableIdUtils
import java.util.concurrent.TimeUnit

/**
 * Premium (issue 14) against a billing service that answers: the stand-in (test code) lists the nine
 * products and holds no purchase, so the user is free until a test reports one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBillingClientBuilder::class])
class PremiumTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: MainActivity

    @After
    fun forgetTheProcess() {
        // A new process would start without them; Robolectric keeps static fields between tests.
        IapManagerProvider.iapManager = null
        StableIdUtils.isPremium = false
    }

    private fun idle(steps: Int = 20) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Starts the app as the launcher does (the user has been onboarded; [launches] earlier starts). */
    private fun start(launches: Int = 0, intent: Intent? = null) {
        app.getSharedPreferences("APP_PREFERENCES", 0).edit().putBoolean("isShowOnboard", true).putInt("TimeInApp", launches).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
            "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider")
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(100)
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun mainNav(): NavController = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!)
    private fun text(card: Int, id: Int) = activity.findViewById<View>(card).findViewById<TextView>(id).text.toString()
    private fun hasPurchased() = IapManagerProvider.iapManager!!.hasPurchased

    /** Settings' premium row: the IAP screen, with the list of what premium unlocks on top. */
    private fun openIapFromSettings() {
        click(R.id.nav_more)
        click(R.id.cl_premium)
        assertEquals(R.id.iapFragment, mainNav().currentDestination!!.id)
        assertEquals(IapDetailActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theIapScreenShowsThePlansAndContinueAsksBillingForThePickedPlan() {
        start()
        openIapFromSettings()
        assertEquals(app.getString(R.string.iap_1_month), text(R.id.price_1_month, R.id.tv_name))
        assertEquals(app.getString(R.string.iap_price_month, "$20"), text(R.id.price_1_month, R.id.tv_only_price))
        assertEquals(app.getString(R.string.iap_12_months), text(R.id.price_12_month, R.id.tv_name))
        assertEquals("$20", text(R.id.price_12_month, R.id.tv_price))
        assertEquals("$20", text(R.id.price_forever, R.id.tv_price))

        click(R.id.price_1_month)
        click(R.id.tv_continue)
        assertEquals(listOf("product_1_month"), BillingStandIn.latest.launched)
        assertFalse(hasPurchased())
        assertFalse(StableIdUtils.isPremium)
    }

    @Test
    fun aPurchaseReportedAsPurchasedMakesPremiumAndLiftsTheReminderDaysGate() {
        start()
        click(R.id.nav_reminder)
        assertEquals(3 + 1, activity.findViewById<NumberPicker>(R.id.np_period).maxValue)
        openIapFromSettings()
        click(R.id.tv_continue)
        BillingStandIn.latest.reportPurchase("product_12_month")
        idle()
        assertTrue(hasPurchased())

        // The IAP screen restarts the app so that premium applies everywhere.
        val restart = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        start(intent = restart)
        assertTrue(StableIdUtils.isPremium)
        click(R.id.nav_reminder)
        assertEquals(14 + 1, activity.findViewById<NumberPicker>(R.id.np_period).maxValue)
        assertEquals(14 + 1, activity.findViewById<NumberPicker>(R.id.np_ovulation).maxValue)
        // Settings now thanks the user, and its premium row opens the thank-you screen.
        click(R.id.nav_more)
        assertEquals(app.getString(R.string.settings_thank_you_for_using_premium), text(R.id.cl_premium, R.id.tv_premium))
        click(R.id.cl_premium)
        assertEquals(IapThankYouActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theThirdLaunchOfAFreeUserShowsThePaywallAndUseForFreeGoesToMain() {
        start(launches = 2)
        assertEquals(R.id.iapOnboardFragment, mainNav().currentDestination!!.id)
        click(R.id.tv_using_free)
        assertEquals(R.id.mainFragment, mainNav().currentDestination!!.id)
    }

    @Test
    fun continueOnThePaywallOpensTheIapScreen() {
        start(launches = 5)
        click(R.id.tv_continue)
        assertEquals(R.id.iapFragment, mainNav().currentDestination!!.id)
    }
}
