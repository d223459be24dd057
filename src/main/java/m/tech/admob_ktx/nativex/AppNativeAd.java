package m.tech.admob_ktx.nativex;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.activity.result.d_2;
import androidx.fragment.app.g1;
import androidx.lifecycle.j_2;
import androidx.lifecycle.p_2;

import cc.k_2;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.nw;
import com.google.android.gms.internal.ads.s20;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.xm;

import java.util.Date;
import java.util.HashMap;

import qb.l_2;

import t5.e_2;

import z5.i3_2;
import z5.q2_2;

/**
 * Shares one native ad among many frames. Each show request is stored under the key
 * context.hashCode() + adFrame.hashCode(), and a later request with the same key replaces the
 * earlier one. Entries are never removed; a null value marks a key that has already been served or
 * destroyed.
 */
public final class AppNativeAd {
    public HashMap<Integer, PendingAdRequest> pendingShowRequests = new HashMap<>();
    public g6.a_2 nativeAd;
    public boolean isLoading;
    public long lastLoadTime;

    /**
     * Returns at once while a load is running or an unexpired ad is held. isLoading is set before
     * the loader is built, so a repeat call during the load is ignored. NativeAdLoadCallback
     * clears the flag on both success and failure.
     */
    public static void loadAd(AppNativeAd ad, Context context, String adId) {
        k_2.f(adId, "adId");
        if (ad.isLoading || ad.isAdAvailable()) {
            return;
        }
        jf.a_2.a.a(d_2.g("Native ad request load ad ", adId));
        ad.isLoading = true;
        t5.d_2.a_2 builder = new t5.d_2.a_2(context, adId);
        g1 loadedListener = new g1(5, ad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Each builder setting sits in its own try block, so a failure is only logged and the
            // remaining settings and the request still go ahead.
            builder.b.H2(new nw(loadedListener));
        } catch (RemoteException e) {
            s20.h("Failed to add google native ad listener", e);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.b.z1(new xm(4, false, -1, false, 1, null, false, 0, 0, false, 1 - 1));
        } catch (RemoteException e) {
            s20.h("Failed to specify native ad options", e);
        }
        NativeAdLoadCallback callback = new NativeAdLoadCallback(adId, ad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            builder.b.j1(new i3_2(callback));
        } catch (RemoteException e) {
            s20.h("Failed to set AdListener.", e);
        }
        t5.d_2 adLoader = builder.a();
        e_2.a_2 requestBuilder = new e_2.a_2();
        adLoader.a(new e_2(requestBuilder));
    }

    /**
     * If an unexpired ad is held, binds it into nativeAdView and moves that view into adFrame.
     * Otherwise it queues the arguments under the frame key and starts a load with the application
     * context, unless one is already running. Required: context, adId, adFrame, nativeAdView,
     * headline, body, call to action and lifecycle; the other views may be null.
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
            j_2 lifecycle,
            View placeholderView,
            bc.a_2<l_2> onPopulated) {

        k_2.f(context, "context");
        k_2.f(adId, "adId");
        k_2.f(adFrame, "adFrame");
        k_2.f(nativeAdView, "nativeAdView");
        k_2.f(adHeadline, "adHeadline");
        k_2.f(adBody, "adBody");
        k_2.f(adCallToAction, "adCallToAction");
        k_2.f(lifecycle, "lifecycle");
        if (placeholderView != null) {
            placeholderView.setVisibility(View.VISIBLE);
        }
        // The ad view stays invisible, with the placeholder showing, until it is populated.
        nativeAdView.setVisibility(View.INVISIBLE);
        if (isAdAvailable()) {
            jf.a_2.a.a("Native ad " + (context.hashCode() + adFrame.hashCode()) + " available so populate view now " + adId);
            if (onPopulated != null) {
                // onPopulated runs before any asset is bound.
                onPopulated.b();
            }
            // Setting this key to null makes NativeAdLoadCallback skip it when it replays queued
            // requests.
            pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), null);
            g6.a_2 nativeAd = this.nativeAd;
            k_2.c(nativeAd);
            nativeAdView.setMediaView(mediaView);
            nativeAdView.setHeadlineView(adHeadline);
            nativeAdView.setBodyView(adBody);
            nativeAdView.setCallToActionView(adCallToAction);
            nativeAdView.setIconView(iconView);
            nativeAdView.setPriceView(priceView);
            nativeAdView.setStarRatingView(ratingBar);
            nativeAdView.setStoreView(storeView);
            nativeAdView.setAdvertiserView(advertiserView);
            adHeadline.setText(nativeAd.d());
            q2_2 mediaContent = nativeAd.f();
            // Media is set only when both the content and the view exist.
            if (!(mediaContent == null || mediaView == null)) {
                mediaView.setMediaContent(mediaContent);
            }
            // Missing body, call to action, price, store and advertiser become INVISIBLE and keep
            // their space. A missing icon or rating becomes GONE.
            if (nativeAd.b() != null) {
                adBody.setVisibility(View.VISIBLE);
                adBody.setText(nativeAd.b());
            } else {
                adBody.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.c() != null) {
                adCallToAction.setVisibility(View.VISIBLE);
                adCallToAction.setText(nativeAd.c());
            } else {
                adCallToAction.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.e() != null) {
                if (iconView != null) {
                    kw icon = nativeAd.e();
                    iconView.setImageDrawable(icon != null ? icon.b : null);
                }
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                }
            } else if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            if (nativeAd.g() != null) {
                if (priceView != null) {
                    priceView.setVisibility(View.VISIBLE);
                }
                if (priceView != null) {
                    priceView.setText(nativeAd.g());
                }
            } else if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.j() != null) {
                if (storeView != null) {
                    storeView.setVisibility(View.VISIBLE);
                }
                if (storeView != null) {
                    storeView.setText(nativeAd.j());
                }
            } else if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
            if (nativeAd.i() != null) {
                if (ratingBar != null) {
                    Double rating = nativeAd.i();
                    k_2.c(rating);
                    ratingBar.setRating((float) rating.doubleValue());
                }
                if (ratingBar != null) {
                    ratingBar.setVisibility(View.VISIBLE);
                }
            } else if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
            if (nativeAd.a() != null) {
                if (advertiserView != null) {
                    advertiserView.setText(nativeAd.a());
                }
                if (advertiserView != null) {
                    advertiserView.setVisibility(View.VISIBLE);
                }
            } else if (advertiserView != null) {
                advertiserView.setVisibility(View.INVISIBLE);
            }
            // All asset views are registered above, before the ad is attached.
            nativeAdView.setNativeAd(nativeAd);
            nativeAdView.setVisibility(View.VISIBLE);
            if (placeholderView != null) {
                placeholderView.setVisibility(View.GONE);
            }
            // A View can have only one parent, so addView would throw IllegalStateException if
            // nativeAdView were still attached elsewhere.
            ViewParent parent = nativeAdView.getParent();
            if (!(parent instanceof ViewGroup)) {
                parent = null;
            }
            ViewGroup parentGroup = (ViewGroup) parent;
            if (parentGroup != null) {
                parentGroup.removeView(nativeAdView);
            }
            adFrame.addView(nativeAdView);
            // Every successful show adds one more observer to this lifecycle.
            lifecycle.a(new androidx.lifecycle.e_2() {
                // Drops the pending request for this frame when its lifecycle is destroyed.
                @Override
                public final void f(p_2 owner) {
                    pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), null);
                    jf.a_2.a.a(x0_2.f("Native ad ", adFrame.hashCode() + context.hashCode(), " destroyed in onDestroy()"));
                }

                @Override
                public final void a(p_2 owner) {}

                @Override
                public final void b(p_2 owner) {}

                @Override
                public final void d(p_2 owner) {}

                @Override
                public final void e(p_2 owner) {}

                @Override
                public final void g(p_2 owner) {}
            });
            return;
        }
        jf.a_2.a.a("Native ad " + (context.hashCode() + adFrame.hashCode()) + " not available -> add ad to queue " + adId);
        // Replaces any earlier queued request for the same context and frame.
        this.pendingShowRequests.put(context.hashCode() + adFrame.hashCode(), new PendingAdRequest(context, adFrame, nativeAdView, adHeadline, adBody, adCallToAction, mediaView, iconView, priceView, ratingBar, storeView, advertiserView, lifecycle, placeholderView, onPopulated));
        if (!this.isLoading) {
            Context applicationContext = context.getApplicationContext();
            k_2.e(applicationContext, "context.applicationContext");
            loadAd(this, applicationContext, adId);
        }
    }

    // A loaded ad is reused for one minute after it was loaded.
    public final boolean isAdAvailable() {
        // For example, loaded at time t, the ad is available up to t + 59999 ms. A null ad is
        // never available.
        return this.nativeAd != null && new Date().getTime() - this.lastLoadTime < 60000L;
    }

    /**
     * Copy of the showOrQueueAd arguments, replayed once an ad loads. It has the same required and
     * nullable fields.
     */
    public static final class PendingAdRequest {
        public final ViewGroup adFrame;
        public final TextView advertiserView;
        public final TextView bodyView;
        public final Button callToActionView;
        public final Context context;
        public final ImageView iconView;
        public final j_2 lifecycle;
        public final MediaView mediaView;
        public final NativeAdView nativeAdView;
        public final bc.a_2<l_2> onPopulated;
        public final TextView priceView;
        public final RatingBar starRatingView;
        public final TextView storeView;
        public final TextView headlineView;
        public final View placeholderView;

        public PendingAdRequest(Context context, ViewGroup adFrame, NativeAdView nativeAdView, TextView adHeadline, TextView adBody, Button adCallToAction, MediaView mediaView, ImageView iconView, TextView priceView, RatingBar starRatingView, TextView storeView, TextView advertiserView, j_2 lifecycle, View placeholderView, bc.a_2<l_2> onPopulated) {
            k_2.f(context, "context");
            k_2.f(adFrame, "adFrame");
            k_2.f(nativeAdView, "nativeAdView");
            k_2.f(adHeadline, "adHeadline");
            k_2.f(adBody, "adBody");
            k_2.f(adCallToAction, "adCallToAction");
            k_2.f(lifecycle, "lifecycle");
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
