// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback of the Google Mobile Ads
// SDK (play-services-ads-api is not served here): the result of InterstitialAd.load, always a failure here.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
