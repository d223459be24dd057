package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's NativeAdView (com.google.android.gms:play-services-ads-api, which is not
 * served): the view that holds a native ad's asset views. Only the constructors, so that the ad
 * layouts inflate and their bindings compile; it shows no ad.
 */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
