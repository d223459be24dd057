// Stand-in for com.google.android.gms.ads.AdSize of the Google Mobile Ads SDK (play-services-ads-api is not
// served here): a banner's size in dp; d marks an anchored adaptive size (an SDK internal that
// ads/banner/BannerAds, where the SDK's sizing code was inlined, sets).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;
    public boolean d;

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
}
