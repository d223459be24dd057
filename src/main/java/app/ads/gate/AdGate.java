package app.ads.gate;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Date;

import app.ads.init.AdsState;
import fullscreenad.FullScreenAdHolder;
import policy.AdPolicyDelay;
import timber.log.Timber;

/**
 * Shows the full-screen ad loaded ahead before a step, then goes on with the step. The screens
 * call it before leaving or opening something.
 */
public final class AdGate {
    /**
     * While ads are on, a loaded full-screen ad is held and the policy delay has passed, shows it
     * and calls listener when it closes (or fails to show); otherwise calls listener at once.
     * placement is 1 or 2 as the callers pass it; the recovered code does not tell what it
     * chose, so it does not change what is shown.
     */
    public static void run(Activity activity, int placement, AdsState.OnConsentGatheringCompleteListener listener) {
        InterstitialAd ad = FullScreenAdHolder.ad;
        if (!AdsState.isAdEnabled || ad == null || !AdPolicyDelay.canShow()) {
            listener.onComplete();
            return;
        }
        // A shown ad is used up.
        FullScreenAdHolder.ad = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                AdPolicyDelay.lastShownTime = new Date().getTime();
                listener.onComplete();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                Timber.d(error.getMessage());
                listener.onComplete();
            }
        });
        ad.show(activity);
    }
}
