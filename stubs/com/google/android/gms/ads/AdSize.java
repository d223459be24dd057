// Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK (play-services-ads-api is not
// served here): a banner's size in dp. getCurrentOrientationAnchoredAdaptiveBannerAdSize works out the size
// as the SDK does (the app's minified build had that code inlined into ads/banner/BannerAds).
package com.google.android.gms.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** An anchored banner as wide as width dp, its height following the width and the screen height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Screen height in dp, or -1 when it cannot be read
        int screenHeight = -1;
        Resources resources = context.getResources();
        if (resources != null) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (displayMetrics != null && resources.getConfiguration() != null) {
                screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
            }
        }
        if (screenHeight == -1) {
            return INVALID;
        }
        // Banner height follows the width, capped at 15% of the screen height and at 90, and at least 50
        int max = Math.min(90, Math.round(screenHeight * 0.15f));
        int height;
        // Width bands: above 655 scales by 728x90, 633 to 655 is fixed at 81, 527 to 632 scales by
        // 468x60, 433 to 526 is fixed at 68, and the rest scales by 320x50.
        if (width > 655) {
            height = Math.round((width / 728.0f) * 90.0f);
        } else if (width > 632) {
            height = 81;
        } else if (width > 526) {
            height = Math.round((width / 468.0f) * 60.0f);
        } else if (width > 432) {
            height = 68;
        } else {
            height = Math.round((width / 320.0f) * 50.0f);
        }
        // For example, 392 dp by 851 dp gives 61 from the ratio, under the cap of 90, so 392x61. The 50
        // floor wins over the cap on short screens: a height of 300 dp gives a cap of 45 but a height of 50.
        return new AdSize(width, Math.max(Math.min(height, max), 50));
    }
}
