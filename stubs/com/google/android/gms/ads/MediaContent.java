// Stand-in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK (play-services-ads-api
// is not served here): the main image or video of a native ad. No ad loads here, so there is none.
package com.google.android.gms.ads;

public interface MediaContent {
}
