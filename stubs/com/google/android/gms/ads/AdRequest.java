// Stand-in for com.google.android.gms.ads.AdRequest of the Google Mobile Ads SDK
// (com.google.android.gms:play-services-ads 25.5.0, whose dependency play-services-ads-api no registry here
// serves). No ad is ever served here: every load made with a request ends in "no fill".
package com.google.android.gms.ads;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public class AdRequest {
    /** The error code of a load that found no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest(Builder builder) {}

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<? extends MediationExtrasReceiver> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
