package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's MediaView (com.google.android.gms:play-services-ads-api, which is not
 * served): the view that shows a native ad's main image or video. Only the constructors, so that
 * the ad layouts inflate and their bindings compile; it shows no ad.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
