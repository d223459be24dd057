// Stand-in for com.google.android.gms.ads.mediation.MediationExtrasReceiver of the Google Mobile Ads SDK
// (play-services-ads-api is not served here): marks the adapter classes whose extras an AdRequest carries.
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
