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
import m.tech.admob_ktx.nativex.AppNativeAd

/**
 * The screens' native ads, one AppNativeAd per ad unit: preload loads a unit ahead, loadNativeAd
 * puts that unit's ad into a screen's frame (now, or once it loads; tvAdLoading shows until then).
 * While ads are off (premium), nothing loads and the frame is hidden.
 */
object NativeAdHelper {
    private val ads = HashMap<String, AppNativeAd>()

    private fun adFor(unitId: String): AppNativeAd = ads.getOrPut(unitId) { AppNativeAd() }

    @JvmStatic
    fun preload(context: Context, unitId: String) {
        if (!AdsState.isAdEnabled) return
        AppNativeAd.loadAd(adFor(unitId), context.applicationContext, unitId)
    }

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
        adFor(unitId).showOrQueueAd(
            context, unitId, adFrame, adView, headline, desc, cta, media, icon,
            null, null, null, null, lifeCycle, tvAdLoading, onPopulated,
        )
    }
}
