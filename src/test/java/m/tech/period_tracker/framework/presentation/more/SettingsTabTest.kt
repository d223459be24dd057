package m.tech.period_tracker.framework.presentation.more

import android.app.Application
import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.data.timeline.TimelineRepository
import app.interactors.AddDailyLogUseCase
import app.interactors.AddSymptomsUseCase
import app.interactors.GetSchemeDateWithSymptomsTestingUseCase
import app.model.SymptomEntry
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import m.tech.period_tracker.framework.datasource.cache.database.AppDatabase
import m.tech.period_tracker.framework.presentation.MainActivity
import m.tech.period_tracker.framework.presentation.home.HomeFragment
import od.DispatcherModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import result.Result
import java.util.concurrent.TimeUnit

/** The settings tab (issue 13), reached as a user reaches it: app start, Main, the "More" tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var activity: MainActivity

    private fun idle(steps: Int = 20) = repeat(steps) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** Starts the app of an onboarded user, waits for Main, opens the More tab. */
    private fun openSettings() {
        app.getSharedPreferences("APP_PREFERENCES", 0).edit().putBoolean("isShowOnboard", true).commit()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java,
            "perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.firebaseinitprovider")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        activity.findViewById<View>(R.id.nav_more).performClick()
        idle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun tabNav(): NavController = Navigation.findNavController(activity.findViewById(R.id.nav_host))
    private fun mainNav(): NavController = NavHostFragment.findNavController(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!)
    private fun nextIntent(): Intent? = shadowOf(app).nextStartedActivity
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Shows the rating dialog from the "Rate us" row, waits for the stars to be enabled, taps [stars] and Rate. */
    private fun rate(stars: Int) {
        click(R.id.cl_rate)
        val rating = dialog()
        val star = intArrayOf(R.id.image_star_one, R.id.image_star_two, R.id.image_star_three, R.id.image_star_four, R.id.image_star_five)[stars - 1]
        assertTrue(rating.findViewById<View>(star).isEnabled)
        rating.findViewById<View>(star).performClick()
        rating.findViewById<View>(R.id.button_rate).performClick()
        idle()
        assertFalse(rating.isShowing)
    }

    /** A mail app, without which the feedback mail only shows a toast. */
    private fun installMailApp() {
        val mail = ComponentName("mail.app", "mail.app.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(mail)
        shadowOf(app.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto"); addCategory(Intent.CATEGORY_DEFAULT) })
        // Android resolves the mail intent through its SENDTO selector; Robolectric matches the intent itself.
        shadowOf(app.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SEND_MULTIPLE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
    }

    /** Picks [reason] in the feedback dialog that a low rating opened, and submits it. */
    private fun sendFeedback(reason: Int) {
        val feedback = dialog()
        feedback.findViewById<View>(reason).performClick()
        feedback.findViewById<View>(R.id.button_submit).performClick()
        idle()
    }

    private fun repository(): TimelineRepository {
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_db").fallbackToDestructiveMigration().build()
        return TimelineRepository(storage.DaoAdapter(db.getSchemeDateDao()), DispatcherModule.provideDispatchers())
    }

    @Test
    fun clearLoggedSymptomsLeavesNoneAndRefreshesHome() {
        val repository = repository()
        val cramps = SymptomEntry("PAIN-1", "Cramps", "ic_cramps", 4)
        runBlocking {
            AddSymptomsUseCase(repository)(listOf(cramps))
            AddDailyLogUseCase(repository)(1_741_996_800_000L, "", arrayListOf(cramps))
            AddDailyLogUseCase(repository)(1_742_083_200_000L, "", arrayListOf(cramps))
        }
        openSettings()
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentByTag("bottomNavigation#0")!!.childFragmentManager.fragments.single() as HomeFragment
        assertEquals(2, home.getViewModel().schemeState.value!!.size)

        click(R.id.cl_clear)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle(30)

        val days = runBlocking { (GetSchemeDateWithSymptomsTestingUseCase(repository)() as Result.Success).data }
        assertTrue(days.all { it.symptoms.isEmpty() })
        assertEquals(app.getString(R.string.success), ShadowToast.getTextOfLatestToast())
        assertEquals(0, home.getViewModel().schemeState.value!!.size)
    }

    @Test
    fun fourStarsOpenTheFeedbackDialogWhoseReasonIsMailedWithDeviceLines() {
        openSettings()
        installMailApp()
        rate(4)
        assertTrue(app.getSharedPreferences("APP_PREFERENCES", 0).getBoolean("isRated", false))
        val feedback = dialog()
        assertTrue(feedback.isShowing)
        sendFeedback(R.id.radio_fb_one)

        val intent = nextIntent()!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, intent.action)
        val body = intent.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.startsWith(app.getString(R.string.fb_1)))
        assertTrue(body, body.contains("DEVICE INFORMATION") && body.contains("Manufacturer ") && body.contains("TimeZone "))
        assertFalse(feedback.isShowing)
    }

    @Test
    fun theReminderReasonOffersContactAndTheAdsReasonOpensWhyAds() {
        openSettings()
        installMailApp()
        rate(2)
        sendFeedback(R.id.radio_fb_two)
        (dialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        val mail = nextIntent()!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
        assertEquals("Reminder not working " + app.getString(R.string.app_name) + " - 1.4.4", mail.getStringExtra(Intent.EXTRA_SUBJECT))

        rate(1)
        sendFeedback(R.id.radio_fb_three)
        assertEquals(R.id.elleTixFragment, tabNav().currentDestination!!.id)
    }

    @Test
    fun fiveStarsOpenTheStorePage() {
        openSettings()
        rate(5)
        val intent = nextIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + app.packageName, intent.dataString)
    }

    @Test
    fun setupRowOpensOneTimeSetup() {
        openSettings()
        click(R.id.cl_setup)
        assertEquals(R.id.oneTimeSetupFragment, mainNav().currentDestination!!.id)
    }

    @Test
    fun whyAdsOpensAndCloses() {
        openSettings()
        val nav = tabNav()
        click(R.id.cl_why_ad)
        assertEquals(R.id.elleTixFragment, nav.currentDestination!!.id)
        click(R.id.ib_back)
        assertEquals(R.id.settingFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theOtherRowsGoWhereTheyName() {
        openSettings()
        val nav = tabNav()
        click(R.id.cl_share_app)
        val share = nextIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))

        installMailApp()
        click(R.id.cl_feedback)
        assertEquals("Feedback & Request feature " + app.getString(R.string.app_name) + " - 1.4.4",
            nextIntent()!!.getStringExtra(Intent.EXTRA_SUBJECT))

        click(R.id.cl_check_version)
        assertEquals("market://details?id=" + app.packageName, nextIntent()!!.dataString)

        click(R.id.cl_privacy_policy)
        assertEquals(R.id.policyFragment, nav.currentDestination!!.id)
        nav.navigateUp(); idle()
        click(R.id.cl_term)
        assertEquals(R.id.termFragment, nav.currentDestination!!.id)
        nav.navigateUp(); idle()
        click(R.id.cl_language)
        assertEquals(R.id.languageChooserFragment2, nav.currentDestination!!.id)
        nav.navigateUp(); idle()

        // A free user's consent row stays hidden when no consent was obtained.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_consent).visibility)
        click(R.id.cl_premium)
        assertEquals(R.id.iapFragment, mainNav().currentDestination!!.id)
    }
}
