/*
 * Runs when consent gathering completes: applies the given Language and then leaves the language
 * screen. onComplete saves the locale to the "language_setting" preferences. It updates resource
 * configurations only when that locale differs from the current one. It then navigates up if
 * onboarding was already shown, or on to the onboarding screen otherwise.
 */
package app.language2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.navigation.ActionOnlyNavDirections;

import app.ads.init.AdsState;
import app.language.Language;
import localization.LocaleHelper;
import androidx.navigation.fragment.NavHostFragment;


import java.util.Locale;

import m.tech.period_tracker.framework.presentation.language.LanguageChooserFragment;
import m.tech.period_tracker.util.AppPreferences;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class LanguageApplier implements AdsState.OnConsentGatheringCompleteListener {
    public final LanguageChooserFragment fragment;
    public final Language language;

    @Override
    public final void onComplete() {
        LanguageChooserFragment fragment = this.fragment;
        Language language = this.language;
        Context context = fragment.getContext();
        // Without a context the locale step is skipped, but the navigation below still runs.
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            // Built from the language code alone, so the Locale has no country part.
            Locale locale = new Locale(language.code);
            LocaleHelper.current = locale;
            // Mode 0 is Context.MODE_PRIVATE; apply() writes the values in the background.
            applicationContext.getSharedPreferences("language_setting", 0).edit()
                    .putString("key_language", locale.getLanguage())
                    .putString("key_country", locale.getCountry())
                    .apply();
            // Only update the resources when the locale actually changes
            if (!LocaleHelper.getLocale(applicationContext).equals(locale)) {
                LocaleHelper.getLocale(applicationContext);
                Resources resources = applicationContext.getResources();
                Configuration configuration = resources.getConfiguration();
                LocaleHelper.setLocale(configuration, locale);
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
                Context storedContext = LocaleHelper.appContext;
                // When LocaleHelper.appContext is a different object, its resources get the same
                // locale, keeping both configurations in step.
                if (applicationContext != storedContext) {
                    Resources storedResources = storedContext.getResources();
                    Configuration storedConfiguration = storedResources.getConfiguration();
                    LocaleHelper.setLocale(storedConfiguration, locale);
                    storedResources.updateConfiguration(storedConfiguration, storedResources.getDisplayMetrics());
                }
                LocaleHelper.applyLocale(applicationContext);
            }
        }
        AppPreferences prefUtil = fragment.prefUtil;
        // The choice of destination depends only on isOnboardShown; navigateWhenResumed is given
        // the chooser's id and the action to the onboarding fragment.
        if (prefUtil.isOnboardShown()) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            fragment.navigateWhenResumed(R.id.languageChooserFragment,
                    new ActionOnlyNavDirections(R.id.action_languageChooserFragment_to_onboardFragment));
        }
    }

    public LanguageApplier(LanguageChooserFragment languageChooserFragment, Language language) {
        this.fragment = languageChooserFragment;
        this.language = language;
    }
}
