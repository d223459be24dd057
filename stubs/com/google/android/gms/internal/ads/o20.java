// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that ads/banner/BannerAds
// names: holds the SDK's client instance.
package com.google.android.gms.internal.ads;

public final class o20 {
    public static final hl1 b = new hl1();
}
