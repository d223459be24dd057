// Stand-in for com.google.android.gms.ads.AdLoadCallback of the Google Mobile Ads SDK (play-services-ads-api
// is not served here): the result of loading a full-screen ad. Here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
