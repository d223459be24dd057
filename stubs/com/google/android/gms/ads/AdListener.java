// Stand-in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (play-services-ads-api is
// not served here): the events of a banner or of an AdLoader. Here only onAdFailedToLoad is ever called.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {}

    public void onAdClosed() {}

    public void onAdFailedToLoad(LoadAdError adError) {}

    public void onAdImpression() {}

    public void onAdLoaded() {}

    public void onAdOpened() {}
}
