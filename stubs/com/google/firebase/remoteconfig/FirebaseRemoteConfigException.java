// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigException (firebase-config, not served
// here): the error ConfigUpdateListener.onError receives. No server, so none is raised.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
