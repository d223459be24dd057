// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (com.google.firebase:firebase-config),
// which no registry here serves, and there is no config server. Every value is the default (the app sets
// none, so false and ""), a fetch finds nothing new, no update ever comes, and the returned Tasks are complete.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {}

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Settings only steer fetching, and nothing is fetched. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Completes with false: no fetched values to activate. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Completes with false: no fetched values to activate. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** No server pushes updates, so the listener is never called. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {}

    public boolean getBoolean(String key) {
        logNoValue("Boolean", key);
        return false;
    }

    public String getString(String key) {
        logNoValue("String", key);
        return "";
    }

    private static void logNoValue(String type, String key) {
        Log.w("FirebaseRemoteConfig",
                String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
