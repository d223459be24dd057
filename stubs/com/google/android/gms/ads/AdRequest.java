// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads 25.5.0, whose dependency play-services-ads-api no registry here
// serves). No ad is ever served here: every load made with a request ends in "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    /** The error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {}

    public static class Builder {
        /** Adds the ad network's extras (the minified app calls this SDK internal directly). */
        public Builder a(Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
