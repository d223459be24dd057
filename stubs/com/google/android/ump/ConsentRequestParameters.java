// Stand-in for com.google.android.ump.ConsentRequestParameters (user-messaging-platform, not served here).
// The app sets no parameters, and the stand-in's answer does not depend on them.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {}

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
