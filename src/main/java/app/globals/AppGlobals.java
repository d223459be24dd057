/*
 * Process-wide shared state: a mutable list of Language entries and one LanguageConfig reference
 * that stays null until assigned.
 */
package app.globals;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import app.language.Language;
import languageconfig.LanguageConfig;

@SuppressLint("StaticFieldLeak")
public final class AppGlobals {
    public static final ArrayList<Language> items = new ArrayList<>();
    public static LanguageConfig instance = null;
}
