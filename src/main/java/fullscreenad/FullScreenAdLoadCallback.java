package fullscreenad;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import timber.log.Timber;

/**
 * Puts a loaded full-screen ad into FullScreenAdHolder. Either way the load is no longer in
 * flight, so a later load may start.
 */
public final class FullScreenAdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        FullScreenAdHolder.ad = ad;
        FullScreenAdHolder.isLoading = false;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Timber.d("Full-screen ad load fail " + error);
        FullScreenAdHolder.isLoading = false;
    }
}
