/*
 * Mutable holder pairing a banner view with the epoch-millisecond time of its last successful
 * load.
 */
package ads.banner;

import com.google.android.gms.ads.AdView;

public final class CachedBanner {
    public long lastLoadTime;
    public AdView adView;
}
