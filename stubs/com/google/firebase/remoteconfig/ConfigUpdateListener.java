// Stand-in for com.google.firebase.remoteconfig.ConfigUpdateListener (firebase-config, not served here).
// FirebaseRemoteConfig never calls it, since no config server pushes updates.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
