/*
 * Process-wide startup work that mostly fills shared singletons read elsewhere: CalendarUtils
 * preferences and edited cycles, the language list and picker style, the billing manager, logging,
 * the app-open ad manager, and Remote Config. The preferences must be installed before the cycle
 * list is reloaded. Remote Config feeds applyFixingPolicy. That method runs once on the currently
 * active values, again after each successful fetchAndActivate, and after every real-time update is
 * activated, so the ad flags in AdsState follow the latest config.
 */
package m.tech.period_tracker

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.init.AdsState
import app.billing.IapManagerProvider
import app.di.HiltApplication
import app.globals.AppGlobals
import app.iap.IapProducts
import app.language.Language
import languageconfig.LanguageConfig
import lifecycle.AppOpenActivityTracker
import policy.AdPolicyDelay
import m.tech.admob_ktx.app_open.AppOpenAdManager
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.framework.presentation.common.CalendarUtils
import m.tech.period_tracker.util.AppPreferences
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import java.util.concurrent.TimeUnit
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

class MyApplication: HiltApplication() {

    override fun onCreate() {
        super.onCreate()
        applyDelegate()

        // One SharedPreferences file and a single editor are shared through
        // CalendarUtils.prefUtil, and loadEditedCycles below reads through that same object.
        val sharedPreferences = getSharedPreferences("APP_PREFERENCES", MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        CalendarUtils.prefUtil = AppPreferences(sharedPreferences, editor)
        // Clearing first leaves editedCycles holding exactly the stored cycles instead of
        // appending them to earlier contents.
        CalendarUtils.editedCycles.clear()
        CalendarUtils.editedCycles.addAll(CalendarUtils.prefUtil.loadEditedCycles())

        setupDataLanguage()

        val applicationContext = applicationContext
        IapManagerProvider.appContext = applicationContext
        // An existing manager is kept, so only the first call creates one, and startConnection
        // runs on whichever instance is set.
        if (IapManagerProvider.iapManager == null) {
            IapManagerProvider.iapManager = IapManagerImpl(requireNotNull(applicationContext))
        }
        requireNotNull(IapManagerProvider.iapManager).startConnection(IapProducts.productIds)

        setupTimber()

        setupAppOpenAdsManager()

        setupFirebaseRemoteConfig()
    }

    private fun applyDelegate(){
        // Forces the light theme as default for all activities
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }


    private fun setupTimber() {
        Timber.plant(Timber.DebugTree())
    }

    private fun setupFirebaseRemoteConfig(){
        FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(12L))
                .build()

            setConfigSettingsAsync(configSettings)
        }

        // Applies the flags from the values active right now (defaults or the last activated
        // fetch) before any network result arrives.
        applyFixingPolicy()

        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(object: ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                Timber.e(error)
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // A real-time update is fetched but not yet active, so it is activated first and
                // the policy is reapplied only on success.
                FirebaseRemoteConfig.getInstance().activate().addOnSuccessListener {
                    applyFixingPolicy()
                }
            }
        })

        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnSuccessListener {
            applyFixingPolicy()
        }
    }

    /**
     * Mirrors both Remote Config flags into AdsState.isLoadingAd and isShowingAd. With both true,
     * AdPolicyDelay.update is called with 15000 and then 20000 ms, in that order. With only the
     * first true it receives 15000 ms. With both false, no update is made and the earlier delay is
     * left as it was.
     */
    fun applyFixingPolicy() {

        // Remote Config returns false for a key with no fetched value and no default, so both
        // flags start off.
        val isEnableFixPolicy = FirebaseRemoteConfig.getInstance().getBoolean("is_enable_fixing_policy")
        val isEnableHardFixPolicy = FirebaseRemoteConfig.getInstance().getBoolean("is_enable_hard_fixing_policy")
        Timber.d("DSK isEnableFixPolicy $isEnableFixPolicy - isEnableHardFixPolicy $isEnableHardFixPolicy")

        AdsState.isLoadingAd = isEnableFixPolicy
        if (isEnableFixPolicy) {
            AdPolicyDelay.update(15.seconds.inWholeMilliseconds)
        }

        AdsState.isShowingAd = isEnableHardFixPolicy
        if (isEnableHardFixPolicy) {
            AdPolicyDelay.update(20.seconds.inWholeMilliseconds)
        }
    }

    private fun setupAppOpenAdsManager() {
        // One manager instance is published in AdsState, observes the process lifecycle and
        // receives activity callbacks through AppOpenActivityTracker.
        val manager = AppOpenAdManager()
        AdsState.appOpenAdManager = manager
        val context = applicationContext
        ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
        (context as Application).registerActivityLifecycleCallbacks(AppOpenActivityTracker(manager))
    }

    private fun setupDataLanguage() {
        val dataLanguage = listOf(
            Language(image = R.drawable.ic_lang_english, title = "English (Default)", code = "en"),
            Language(image = R.drawable.ic_lang_hindi, title = "Hindi", code = "hi"),
            Language(image = R.drawable.ic_lang_arabic, title = "Arabic", code = "ar"),
            Language(image = R.drawable.ic_lang_malay, title = "Malay", code = "ms"),
            Language(image = R.drawable.ic_lang_dutch, title = "Dutch", code = "nl"),
            Language(image = R.drawable.ic_lang_filipino, title = "Filipino", code = "fil"),
            Language(image = R.drawable.ic_lang_mexico_es, title = "Spanish", code = "es"),
            Language(image = R.drawable.ic_lang_brazil, title = "Portuguese", code = "pt"),
            Language(image = R.drawable.ic_lang_german, title = "German", code = "de"),
            Language(image = R.drawable.ic_lang_swahili, title = "Swahili", code = "sw"),
            Language(image = R.drawable.ic_lang_vietnamese, title = "Vietnamese", code = "vi"),
            Language(image = R.drawable.ic_lang_zulu, title = "Zulu", code = "zu"),
        )

        // Replaces the shared list and marks the first entry, English, as the default selection.
        AppGlobals.items.apply {
            clear()
            addAll(dataLanguage)

            firstOrNull()?.selected = true
        }

        val builder = LanguageConfig.Builder().apply {
            title = "Select your language"
            textGravity = 1
            titleStyle = R.style.MultiLanguageTitleTextStyle
            itemStyle = R.style.MultiLanguageItemTextStyle
            titleBackgroundColor = R.color.alwaysLightPrimary
            titleColor = R.color.accentPrimary
            itemBackground = R.drawable.bg_item_language
        }
        // The builder only gathers values, and they are passed here by position, so this order
        // must match the LanguageConfig constructor's parameters.
        val customConfig = LanguageConfig(
            builder.title,
            builder.textGravity,
            builder.titleStyle,
            builder.titleColor,
            builder.titleBackgroundColor,
            builder.itemBackground,
            builder.itemStyle,
            R.drawable.language_custom_radio_button
        )
        AppGlobals.instance = customConfig

    }

    // Lets setupDataLanguage name the arguments of Language's Java constructor.
    private fun Language(image: Int, title: String, code: String) = app.language.Language(image, title, code)

    // The stored edited cycles, read through AppPreferences.getEditedCycles().
    private fun AppPreferences.loadEditedCycles() = editedCycles

    companion object {
        const val startIndex = 0
    }
}
