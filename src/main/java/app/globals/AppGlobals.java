package app.globals;

import android.annotation.SuppressLint;

import java.util.ArrayList;

import app.shared.SharedState;

/**
 * Lint's static-field leak warning is suppressed for these process-wide fields.
 */
@SuppressLint("StaticFieldLeak")
public final class AppGlobals {
    public static final ArrayList<Object> items = new ArrayList<>();
    public static SharedState instance = null;
}
