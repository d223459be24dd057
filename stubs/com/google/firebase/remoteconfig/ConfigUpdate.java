// Stand-in for com.google.firebase.remoteconfig.ConfigUpdate (firebase-config, not served here): the type
// ConfigUpdateListener.onUpdate receives. No update ever comes, so none is made.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {}
