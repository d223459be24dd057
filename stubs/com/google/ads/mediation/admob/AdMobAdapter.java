// Stand-in for com.google.ads.mediation.admob.AdMobAdapter of the Google Mobile Ads SDK (play-services-ads,
// whose dependency play-services-ads-api is not served here): only named as the receiver of a request's
// AdMob extras.
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
}
