// Stand-in for com.google.android.gms.ads.LoadAdError of the Google Mobile Ads SDK (play-services-ads-api is
// not served here). Every load of the stand-ins ends with code 3, "No fill.".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
