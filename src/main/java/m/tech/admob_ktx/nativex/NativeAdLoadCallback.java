package m.tech.admob_ktx.nativex;

import androidx.activity.result.d_2;

import java.util.Map;

import t5.c_2;
import t5.i_2;

/**
 * Clears isLoading on both outcomes so the next showOrQueueAd can start a new load.
 */
public final class NativeAdLoadCallback extends c_2 {
    public final String adId;
    public final AppNativeAd appNativeAd;

    public NativeAdLoadCallback(String adId, AppNativeAd appNativeAd) {
        this.adId = adId;
        this.appNativeAd = appNativeAd;
    }

    @Override
    public final void b(i_2 error) {
        // Queued requests stay in the map after a failure. They are tried again only when a later
        // showOrQueueAd starts another load.
        jf.a_2.a.a("Native ad load fail " + error + " " + this.adId);
        this.appNativeAd.isLoading = false;
    }

    @Override
    public final void d() {
        jf.a_2.a.a(d_2.g("Native ad loaded ", this.adId));
        this.appNativeAd.isLoading = false;
        // showOrQueueAd only replaces values of existing keys here. That is not a structural
        // change, so this loop does not throw ConcurrentModificationException. Requests are
        // replayed with this callback's adId.
        for (Map.Entry entry : this.appNativeAd.pendingShowRequests.entrySet()) {
            AppNativeAd.PendingAdRequest pendingAdRequest = (AppNativeAd.PendingAdRequest) entry.getValue();
            if (pendingAdRequest != null) {
                jf.a_2.a.a("Native ad loaded & has pending request " + entry.getKey() + " so show it " + this.adId);
                this.appNativeAd.showOrQueueAd(pendingAdRequest.context, this.adId, pendingAdRequest.adFrame, pendingAdRequest.nativeAdView, pendingAdRequest.headlineView, pendingAdRequest.bodyView, pendingAdRequest.callToActionView, pendingAdRequest.mediaView, pendingAdRequest.iconView, pendingAdRequest.priceView, pendingAdRequest.starRatingView, pendingAdRequest.storeView, pendingAdRequest.advertiserView, pendingAdRequest.lifecycle, pendingAdRequest.placeholderView, pendingAdRequest.onPopulated);
            }
        }
    }
}
