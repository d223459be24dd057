package lifecycle;

import android.app.Activity;
import android.os.Bundle;

import localization.LocaleHelper;

/**
 * Puts the chosen language on each activity's resources as it is created.
 */
public final class AppActivityLifecycleCallbacks extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LocaleHelper.updateAppLanguage(activity);
    }
}
