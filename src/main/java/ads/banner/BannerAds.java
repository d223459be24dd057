/*
 * Shows a banner ad in a given FrameLayout and keeps one banner per ad unit in a static map, so a
 * recent banner can be moved between containers instead of being reloaded. loadBanner first reads
 * the shared AdsState flags and hides the container when ads are off or another ad is loading or
 * showing. A cached banner whose last successful load is under a minute old is detached from its
 * old parent and re-added. Otherwise a size is worked out from the screen and a new AdView is
 * built on the nearest Activity and stored in the cache entry. A load is then requested with
 * BannerRefresher as listener, which adds the view and records the load time.
 */
package ads.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import app.ads.init.AdsState;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.hl1;
import com.google.android.gms.internal.ads.o20;

import java.util.Date;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAds {
    /**
     * Keyed by ad unit id and shared by every call; nothing in this class removes entries, so a
     * cached AdView outlives the container it was last shown in.
     */
    public static final HashMap<String, CachedBanner> cache = new HashMap<String, CachedBanner>();

    public static final void loadBanner(FrameLayout frameLayout) {
        // Any one of the three flags hides the container and skips loading; it stays GONE until a
        // later call passes this check.
        if(!AdsState.isAdEnabled || AdsState.isLoadingAd || AdsState.isShowingAd) {
            frameLayout.setVisibility(View.GONE);
            return;
        }

        frameLayout.setVisibility(View.VISIBLE);

        // The same string is both the cache key and the unit the new AdView requests.
        String adUnitId = "ca-app-pub-0000000000000000/0000000000";

        CachedBanner holder = cache.get(adUnitId);
        // The first call for an id creates an empty holder (adView null, lastLoadTime 0), which
        // always takes the load branch below.
        if (holder == null) {
            holder = new CachedBanner();
            cache.put(adUnitId, holder);
        }

        // Reuse the cached banner if it was loaded less than a minute ago
        if (holder.adView != null && new Date().getTime() - holder.lastLoadTime < 60000L) {
            // View is loaded and valid, just move it here
            ViewParent parent = holder.adView.getParent();
            // A View can have only one parent, so addView would throw IllegalStateException if the
            // banner were still attached to its previous container.
            if (parent instanceof ViewGroup) {
                ((ViewGroup)parent).removeView(holder.adView);
            }

            // Clears anything else, such as an earlier banner, so the container holds only this
            // view.
            frameLayout.removeAllViews();
            frameLayout.addView(holder.adView);
        } else {
            //else, start the loading process here

            Context context = frameLayout.getContext();
            Activity activity = null;
            // Walks the ContextWrapper chain, because a view's context may wrap the Activity
            // rather than be it; activity stays null if the chain ends without finding one.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }

            AdSize adSize;
            // Without an Activity there is no window to measure, so the fixed standard banner size
            // is used.
            if(activity == null) {
                adSize = AdSize.BANNER;
                Intrinsics.checkNotNullExpressionValue(adSize, "BANNER");
            } else {
                // Determine the screen width in dp to use for the ad width.
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                if (display != null) {
                    display.getMetrics(outMetrics);
                }

                float density = outMetrics.density;

                float adWidthPixels = outMetrics.widthPixels;

                // Pixels divided by density gives dp: a 1080 px wide screen at density 2.625 gives
                // 411 dp after truncation.
                int adWidth = (int) (adWidthPixels / density);
                adSize = AdSize.BANNER;

                // Screen height in dp, or -1 when it cannot be read
                int adHeight;

                hl1 clientInstance = o20.b;

                Context applicationContext = activity.getApplicationContext();
                // Prefers the application context for reading resources; otherwise context is
                // still the Activity the walk above stopped on.
                if (applicationContext != null) {
                    context = applicationContext;
                }
                Resources resources = context.getResources();
                if (resources == null) {
                    adHeight = -1;
                } else {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null && resources.getConfiguration() != null) {
                        // Screen height in dp, rounded: 2340 px at density 2.625 gives 891 dp.
                        adHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
                    } else {
                        adHeight = -1;
                    }
                }
                // An unreadable height gives AdSize.INVALID rather than a guessed size.
                if (adHeight == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // Banner height follows the width, capped at 15% of the screen height and at least 50dp
                    int min = Math.min(90, Math.round(((float) adHeight) * 0.15f));
                    int bannerHeight;
                    // Width bands choose the height: above 655 dp scales 728x90, 633 to 655 uses
                    // 81, 527 to 632 scales 468x60, 433 to 526 uses 68, and anything narrower
                    // scales 320x50.
                    if (adWidth > 655) {
                        bannerHeight = Math.round((((float) adWidth) / 728.0f) * 90.0f);
                    } else if (adWidth > 632) {
                        bannerHeight = 81;
                    } else if (adWidth > 526) {
                        bannerHeight = Math.round((((float) adWidth) / 468.0f) * 60.0f);
                    } else if (adWidth > 432) {
                        bannerHeight = 68;
                    } else {
                        // For 411 dp this gives round(411 / 320 * 50) = round(64.22) = 64.
                        bannerHeight = Math.round((((float) adWidth) / 320.0f) * 50.0f);
                    }
                    // Height is clamped into the cap with a floor of 50: 64 with a cap of 90 stays
                    // 64, giving 411x64; a cap below 50 is overridden by the floor.
                    adSize = new AdSize(adWidth, Math.max(Math.min(bannerHeight, min), 50));
                }

                adSize.d = true;
            }

            //otherwise, create a new adview for the frame layout.
            Context adContext = frameLayout.getContext();

            Activity activity2 = null;
            while (adContext instanceof ContextWrapper) {
                if (adContext instanceof Activity) {
                    activity2 = (Activity) adContext;
                    break;
                }
                adContext = ((ContextWrapper) adContext).getBaseContext();
            }

            // Uses the found Activity as the AdView's context, falling back to the container's own
            // context when none is found.
            if(activity2 != null) {
                adContext = activity2;
            } else {
                adContext = frameLayout.getContext();
            }

            // The new view is not attached to the container yet; BannerRefresher adds it once the
            // ad has loaded.
            AdView adView = new AdView(adContext);
            adView.setAdSize(adSize);

            adView.setAdUnitId(adUnitId);

            // Stored right away, before the ad has loaded; lastLoadTime is only set later, by
            // BannerRefresher.
            holder.adView = adView;

                    //set the ad listener that shows the view once it has loaded.
                    adView.setAdListener(new BannerRefresher(holder, frameLayout, adView));

                    Bundle extras = Bundle.EMPTY;
                    AdRequest.Builder builder = new AdRequest.Builder();
                    builder.a(extras);
                    // The load is asynchronous, and its result arrives through the listener set
                    // above.
                    adView.loadAd(new AdRequest(builder));

                }
            }

}
