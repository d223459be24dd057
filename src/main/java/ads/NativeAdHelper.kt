package ads

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.ads.init.AdsState
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The screens' native ads. The app's own native-ad manager (m/tech/admob_ktx/nativex/AppNativeAd) is not
 * built here (the first-commit lines limit), and the ads SDK stand-in never fills a request, so a frame
 * keeps its loading placeholder (tvAdLoading) with the ad view hidden, as a queued request does.
 * While ads are off (premium), nothing loads and the frame is hidden.
 */
object NativeAdHelper {
    @JvmStatic
    fun preload(context: Context, unitId: String) {}

    @JvmStatic
    @JvmOverloads
    fun loadNativeAd(
        context: Context,
        unitId: String,
        lifeCycle: Lifecycle,
        adFrame: ViewGroup,
        adView: NativeAdView,
        headline: TextView,
        desc: TextView,
        cta: Button,
        media: MediaView? = null,
        icon: ImageView? = null,
        tvAdLoading: View? = null,
        onPopulated: (() -> Unit)? = null,
    ) {
        if (!AdsState.isAdEnabled) {
            adFrame.visibility = View.GONE
            return
        }
        tvAdLoading?.visibility = View.VISIBLE
        adView.visibility = View.INVISIBLE
    }
}
