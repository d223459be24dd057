/*
 * Listener for one AdView load that, on success, stamps the shared CachedBanner with the current
 * time and swaps the loaded view into the container it was requested for; every other ad event is
 * ignored, so a failed load leaves the container untouched.
 */
package ads.banner;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

import timber.log.Timber;

/**
 * Puts the banner into its container once the ad has loaded.
 */
public final class BannerRefresher extends AdListener {
    /**
     * The same object held in BannerAds' cache, so the time written here is what its one-minute
     * reuse check reads.
     */
    public final CachedBanner holder;
    public final ViewGroup container;
    public final AdView adView;

    public BannerRefresher(CachedBanner holder,
                           FrameLayout container,
                           AdView adView) {
        this.holder = holder;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
        try {
            // Stamped before the view is added, so the time is recorded even if addView throws.
            holder.lastLoadTime = new Date().getTime();
            // Replace whatever the container shows with the loaded banner
            container.removeAllViews();
            container.addView(adView);
        }
        catch(Exception ex) {
            // Errors are logged, not rethrown, so a view failure cannot escape the ad callback.
            Timber.e(ex);
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
