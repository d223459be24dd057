package lifecycle;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import localization.LocaleHelper;

/**
 * Keeps the chosen language on the application's resources when the system configuration changes.
 */
public final class AppComponentCallbacks implements ComponentCallbacks {
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        LocaleHelper.updateAppLanguage(LocaleHelper.appContext);
    }

    @Override
    public void onLowMemory() {
    }
}
