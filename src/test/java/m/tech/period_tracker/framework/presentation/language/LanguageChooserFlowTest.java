package m.tech.period_tracker.framework.presentation.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.SharedPreferences;

import m.tech.period_tracker.framework.presentation.FirstRun;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

@RunWith(RobolectricTestRunner.class)
public class LanguageChooserFlowTest {

    @Test
    public void secondLanguageIsStoredAndAppliedToTheOnboarding() throws Exception {
        FirstRun app = new FirstRun();
        app.chooseLanguage(1); // Hindi, the second of the app's languages

        assertEquals(R.id.onboardFragment, app.nav().getCurrentDestination().getId());
        SharedPreferences saved = app.activity.getSharedPreferences("language_setting", 0);
        assertEquals("hi", saved.getString("key_language", null));
        assertEquals("", saved.getString("key_country", null));
        assertEquals("hi", app.screen().requireContext().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void backIsSwallowedOnTheFirstRun() throws Exception {
        FirstRun app = new FirstRun();
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.idle(8);

        assertEquals(R.id.languageChooserFragment, app.nav().getCurrentDestination().getId());
        assertFalse(app.activity.isFinishing());
    }
}
