package fullscreenad;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * The full-screen (interstitial) ad loaded ahead at the splash, held until AdGate shows it before a
 * step. isLoading is true while its load is in flight.
 */
public final class FullScreenAdHolder {
    public static InterstitialAd ad;
    public static boolean isLoading;
}
