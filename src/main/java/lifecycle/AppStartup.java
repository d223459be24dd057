package lifecycle;

import android.app.Application;

import localization.LocaleHelper;

/**
 * Puts the chosen language on the application's resources at start.
 */
public final class AppStartup {
    public static void init(Application application) {
        LocaleHelper.updateAppLanguage(application);
    }
}
