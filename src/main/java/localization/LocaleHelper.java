package localization;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language: the chosen locale is kept in the preferences file language_setting (keys
 * key_language and key_country) and put on the configuration of the contexts that ask for it.
 */
@SuppressLint("StaticFieldLeak")
public final class LocaleHelper {
    /** The application, set in BaseApplication.onCreate. */
    public static Context appContext;
    /** The chosen locale once it was saved or read back; null while none is known. */
    public static Locale current;

    /** The locale the context's resources use now. */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocales(new LocaleList(locale));
    }

    /** Makes the context's locale the default of the process. */
    public static void applyLocale(Context context) {
        LocaleList.setDefault(context.getResources().getConfiguration().getLocales());
    }

    /** The saved language; without one, the context's own locale. */
    public static Locale getAppLanguage(Context context) {
        if (current != null) {
            return current;
        }
        SharedPreferences preferences = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        String language = preferences.getString("key_language", null);
        if (language == null || language.isEmpty()) {
            return getLocale(context);
        }
        current = new Locale(language, preferences.getString("key_country", ""));
        return current;
    }

    /** For attachBaseContext: a context whose configuration carries the saved language. */
    public static Context attach(Context context) {
        Locale locale = getAppLanguage(context);
        if (getLocale(context).equals(locale)) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        setLocale(configuration, locale);
        return context.createConfigurationContext(configuration);
    }

    /** Puts the saved language on the resources of a context that was made before it was chosen. */
    public static void updateAppLanguage(Context context) {
        Locale locale = getAppLanguage(context);
        Resources resources = context.getResources();
        if (getLocale(context).equals(locale)) {
            return;
        }
        Configuration configuration = resources.getConfiguration();
        setLocale(configuration, locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
