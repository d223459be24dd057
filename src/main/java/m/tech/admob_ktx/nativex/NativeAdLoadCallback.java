/*
 * Ad listener that loadAd attaches to each request. It clears the owning AppNativeAd's isLoading
 * flag when a load ends either way, and on success replays every pending show request whose map
 * value is not null.
 */
package m.tech.admob_ktx.nativex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Map;

import timber.log.Timber;

public final class NativeAdLoadCallback extends AdListener {
    public final String adId;
    public final AppNativeAd appNativeAd;

    public NativeAdLoadCallback(String adId, AppNativeAd appNativeAd) {
        this.adId = adId;
        this.appNativeAd = appNativeAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.d("Native ad load fail " + error + " " + this.adId);
        // Queued requests stay in the map after a failure. The next showOrQueueAd call that finds
        // no available ad starts another load.
        this.appNativeAd.isLoading = false;
    }

    @Override
    public final void onAdLoaded() {
        Timber.d("Native ad loaded " + this.adId);
        this.appNativeAd.isLoading = false;
        // Replaying writes back to the same key, which replaces a value rather than adding a key,
        // so iteration over this HashMap is not disturbed.
        for (Map.Entry entry : this.appNativeAd.pendingShowRequests.entrySet()) {
            AppNativeAd.PendingAdRequest pendingAdRequest = (AppNativeAd.PendingAdRequest) entry.getValue();
            if (pendingAdRequest != null) {
                Timber.d("Native ad loaded & has pending request " + entry.getKey() + " so show it " + this.adId);
                this.appNativeAd.showOrQueueAd(pendingAdRequest.context, this.adId, pendingAdRequest.adFrame, pendingAdRequest.nativeAdView, pendingAdRequest.headlineView, pendingAdRequest.bodyView, pendingAdRequest.callToActionView, pendingAdRequest.mediaView, pendingAdRequest.iconView, pendingAdRequest.priceView, pendingAdRequest.starRatingView, pendingAdRequest.storeView, pendingAdRequest.advertiserView, pendingAdRequest.lifecycle, pendingAdRequest.placeholderView, pendingAdRequest.onPopulated);
            }
        }
    }
}
