// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions of the Google Mobile Ads SDK
// (play-services-ads-api is not served here). The app asks for the default options only.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    private NativeAdOptions() {}

    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
