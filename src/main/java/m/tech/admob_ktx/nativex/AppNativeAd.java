/*
 * Caches one native ad and shows it in one or more ad frames. showOrQueueAd fills the given views
 * at once when the cached ad is under a minute old. Otherwise it stores a PendingAdRequest keyed
 * by the sum of the context and frame hash codes, then calls loadAd. loadAd sets isLoading and
 * starts an AdLoader request: its ad listener stores the ad and its load time, and
 * NativeAdLoadCallback clears isLoading and replays each stored request through showOrQueueAd.
 * These steps share the fields nativeAd, lastLoadTime, isLoading and pendingShowRequests.
 */
package m.tech.admob_ktx.nativex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Date;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class AppNativeAd {
    /**
     * Keyed by context.hashCode() + adFrame.hashCode(), so hash codes 10 and 5 give key 15. A null
     * value means that frame's request was served or its lifecycle ended. The shown code sets
     * entries to null and never removes them, and onAdLoaded skips null values.
     */
    public HashMap<Integer, PendingAdRequest> pendingShowRequests = new HashMap<>();
    public NativeAd nativeAd;
    /**
     * Set by loadAd and cleared only by NativeAdLoadCallback, when a load succeeds or fails. While
     * it is true, further loadAd calls return without sending a request.
     */
    public boolean isLoading;
    /**
     * Epoch milliseconds at which nativeAd was last stored; isAdAvailable measures its one-minute
     * window from this value.
     */
    public long lastLoadTime;

    public static void loadAd(AppNativeAd ad, Context context, String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
        // Prevents parallel requests and keeps a fresh ad from being replaced. An ad a minute old
        // or older lets a new load start.
        if (ad.isLoading || ad.isAdAvailable()) {
            return;
        }
        Timber.d("Native ad request load ad " + adId);
        ad.isLoading = true;
        AdLoader.Builder builder = new AdLoader.Builder(context, adId);
        // Stores the ad and stamps its load time, and isAdAvailable reads both. If nativeAd is not
        // yet set when NativeAdLoadCallback replays pending requests, showOrQueueAd queues them
        // again and starts another load.
        NativeAd.OnNativeAdLoadedListener loadedListener = nativeAd -> {
            ad.nativeAd = nativeAd;
            ad.lastLoadTime = new Date().getTime();
        };
        builder.forNativeAd(loadedListener);
        builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
        // Clears isLoading when the load ends and replays queued requests after a success. Without
        // it, isLoading would stay true and every later loadAd call would return early.
        NativeAdLoadCallback callback = new NativeAdLoadCallback(adId, ad);
        builder.withAdListener(callback);
        AdLoader adLoader = builder.build();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        adLoader.loadAd(requestBuilder.build());
    }

    /**
     * Context, adId, adFrame, nativeAdView, the headline, body and call-to-action views and
     * lifecycle must be non-null, or the checks below throw. The media, icon, price, rating,
     * store, advertiser and placeholder views and onPopulated may be null; each null one is
     * skipped.
     */
    public final void showOrQueueAd(
            Context context,
            String adId,
            ViewGroup adFrame,
            NativeAdView nativeAdView,
            TextView adHeadline,
            TextView adBody,
            Button adCallToAction,
            MediaView mediaView,
            ImageView iconView,
            TextView priceView,
            RatingBar ratingBar,
            TextView storeView,
            TextView advertiserView,
            Lifecycle lifecycle,
            View placeholderView,
            Function0<Unit> onPopulated) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(adId, "adId");
        Intrinsics.checkNotNullParameter(adFrame, "adFrame");
        Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
        Intrinsics.checkNotNullParameter(adHeadline, "adHeadline");
        Intrinsics.checkNotNullParameter(adBody, "adBody");
        Intrinsics.checkNotNullParameter(adCallToAction, "adCallToAction");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // In both branches the placeholder is shown and the ad view hidden until content is bound.
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        nativeAdView.setVisibility(View.INVISIBLE);
        if (isAdAvailable()) {
            Timber.d("Native ad " + (context.hashCode() + adFrame.hashCode()) + " available so populate view now " + adId);
            // onPopulated runs before any view is bound or the ad view is made visible.
            if (onPopulated != null) {
                onPopulated.invoke();
            }
            // Marks this frame's request as served, so a later onAdLoaded does not fill it again.
            pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), null);
            NativeAd nativeAd = this.nativeAd;
            Intrinsics.checkNotNull(nativeAd);
            // Registers the asset views with the NativeAdView before setNativeAd is called below;
            // a null optional view is passed as given.
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setHeadlineView(adHeadline);
            nativeAdView.setBodyView(adBody);
            nativeAdView.setCallToActionView(adCallToAction);
            nativeAdView.setIconView(iconView);
            nativeAdView.setPriceView(priceView);
            nativeAdView.setStarRatingView(ratingBar);
            nativeAdView.setStoreView(storeView);
            nativeAdView.setAdvertiserView(advertiserView);
            adHeadline.setText(nativeAd.getHeadline());
            MediaContent mediaContent = nativeAd.getMediaContent();
            if (!(mediaContent == null || mediaView == null)) {
                mediaView.setMediaContent(mediaContent);
            }
            // A missing body or call-to-action makes its view INVISIBLE, which keeps its layout
            // space. A missing icon or rating below uses GONE, which removes the space.
            if (nativeAd.getBody() != null) {
                adBody.setVisibility(View.VISIBLE);
                adBody.setText(nativeAd.getBody());
            } else {
                adBody.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getCallToAction() != null) {
                adCallToAction.setVisibility(View.VISIBLE);
                adCallToAction.setText(nativeAd.getCallToAction());
            } else {
                adCallToAction.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getIcon() != null) {
                if (iconView != null) {
                    NativeAd.Image icon = nativeAd.getIcon();
                    iconView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                }
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
            } else if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            if (nativeAd.getPrice() != null) {
                if (priceView != null) {
                    priceView.setVisibility(View.VISIBLE);
                }
                if (priceView != null) {
                    priceView.setText(nativeAd.getPrice());
                }
            } else if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getStore() != null) {
                if (storeView != null) {
                    storeView.setVisibility(View.VISIBLE);
                }
                if (storeView != null) {
                    storeView.setText(nativeAd.getStore());
                }
            } else if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.getStarRating() != null) {
                if (ratingBar != null) {
                    // The SDK gives the rating as a Double and RatingBar takes a float, so 4.5
                    // becomes 4.5f.
                    Double rating = nativeAd.getStarRating();
                    Intrinsics.checkNotNull(rating);
                    ratingBar.setRating((float) rating.doubleValue());
                }
                if (ratingBar != null) {
                    ratingBar.setVisibility(View.VISIBLE);
                }
            } else if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
            if (nativeAd.getAdvertiser() != null) {
                if (advertiserView != null) {
                    advertiserView.setText(nativeAd.getAdvertiser());
                }
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.VISIBLE);
                }
            } else if (advertiserView != null) {
                advertiserView.setVisibility(View.INVISIBLE);
            }
            // Binds the ad only after every asset view is registered and filled, then shows the ad
            // view in place of the placeholder.
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            // A View can have only one parent, and addView throws if the child already has one.
            // The ad view is therefore detached first from any container that holds it, such as an
            // earlier frame.
            ViewParent parent = nativeAdView.getParent();
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup parentGroup = (ViewGroup) parent;
            if (parentGroup != null) {
                parentGroup.removeView(nativeAdView);
            }
            adFrame.addView(nativeAdView);
            // Each time the ad is shown, a new observer is added. When that lifecycle is
            // destroyed, the frame's entry is set to null, so a later load does not fill the views
            // of a finished screen.
            lifecycle.addObserver(new DefaultLifecycleObserver() {
                // Drops the pending request for this frame when its lifecycle is destroyed.
                @Override
                public final void onDestroy(LifecycleOwner owner) {
                    pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), null);
                    Timber.d("Native ad " + (adFrame.hashCode() + context.hashCode()) + " destroyed in onDestroy()");
                }

                @Override
                public final void onCreate(LifecycleOwner owner) {}

                @Override
                public final void onStart(LifecycleOwner owner) {}

                @Override
                public final void onResume(LifecycleOwner owner) {}

                @Override
                public final void onPause(LifecycleOwner owner) {}

                @Override
                public final void onStop(LifecycleOwner owner) {}
            });
            return;
        }
        // A newer request from the same context and frame goes under the same key and replaces the
        // older one.
        Timber.d("Native ad " + (context.hashCode() + adFrame.hashCode()) + " not available -> add ad to queue " + adId);
        this.pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), new PendingAdRequest(context, adFrame, nativeAdView, adHeadline, adBody, adCallToAction, mediaView, iconView, priceView, ratingBar, storeView, advertiserView, lifecycle, placeholderView, onPopulated));
        // The load is given the application context instead of the caller's. loadAd checks
        // isLoading again and also returns when an ad is available.
        if (!this.isLoading) {
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
            loadAd(this, applicationContext, adId);
        }
    }

    // A loaded ad is reused for one minute after it was loaded.
    public final boolean isAdAvailable() {
        // An ad loaded at 1,000,000 ms is available up to 1,059,999 ms and expires at 1,060,000
        // ms. With no ad stored it is unavailable, whatever lastLoadTime holds.
        return this.nativeAd != null && new Date().getTime() - this.lastLoadTime < 60000L;
    }

    /**
     * Holds every argument of one queued showOrQueueAd call except adId, which
     * NativeAdLoadCallback supplies itself when it replays the request.
     */
    public static final class PendingAdRequest {
        public final ViewGroup adFrame;
        public final TextView advertiserView;
        public final TextView bodyView;
        public final Button callToActionView;
        public final Context context;
        public final ImageView iconView;
        public final Lifecycle lifecycle;
        public final MediaView mediaView;
        public final NativeAdView nativeAdView;
        public final Function0<Unit> onPopulated;
        public final TextView priceView;
        public final RatingBar starRatingView;
        public final TextView storeView;
        public final TextView headlineView;
        public final View placeholderView;

        /**
         * Same null rules as showOrQueueAd: context, lifecycle and the required views throw on
         * null, and the rest are stored as given.
         */
        public PendingAdRequest(Context context, ViewGroup adFrame, NativeAdView nativeAdView, TextView adHeadline, TextView adBody, Button adCallToAction, MediaView mediaView, ImageView iconView, TextView priceView, RatingBar starRatingView, TextView storeView, TextView advertiserView, Lifecycle lifecycle, View placeholderView, Function0<Unit> onPopulated) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(adFrame, "adFrame");
            Intrinsics.checkNotNullParameter(nativeAdView, "nativeAdView");
            Intrinsics.checkNotNullParameter(adHeadline, "adHeadline");
            Intrinsics.checkNotNullParameter(adBody, "adBody");
            Intrinsics.checkNotNullParameter(adCallToAction, "adCallToAction");
            Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
            this.context = context;
            this.adFrame = adFrame;
            this.nativeAdView = nativeAdView;
            this.headlineView = adHeadline;
            this.bodyView = adBody;
            this.callToActionView = adCallToAction;
            this.mediaView = mediaView;
            this.iconView = iconView;
            this.priceView = priceView;
            this.starRatingView = starRatingView;
            this.storeView = storeView;
            this.advertiserView = advertiserView;
            this.lifecycle = lifecycle;
            this.placeholderView = placeholderView;
            this.onPopulated = onPopulated;
        }
    }
}
