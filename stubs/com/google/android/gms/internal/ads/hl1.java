// Stand-in for an internal class of the Google Mobile Ads SDK (not served here) that ads/banner/BannerAds
// names: the SDK's client holder, read there and not used.
package com.google.android.gms.internal.ads;

public final class hl1 {}
