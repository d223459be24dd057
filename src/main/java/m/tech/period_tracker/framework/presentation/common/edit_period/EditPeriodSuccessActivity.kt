/*
 * Shows a screen after a period edit that carries a native ad and closes through an ad gate.
 * onCreate builds a TextFrameBinding from the inflated layout. It then wires the back press and
 * the itemText label to the same AdGate.run call, which sets RESULT_OK and finishes only when its
 * completion callback fires. It also starts a native ad load into contentFrame and, while the
 * activity is started, shows or hides that frame from loadAppOpenAdFlow.
 */
package m.tech.period_tracker.framework.presentation.common.edit_period

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.viewbinding.ViewBindings
import app.ads.init.AdsState
import app.ads.init.loadAppOpenAdFlow
import app.ads.gate.AdGate
import app.ui.binding.LanguageNativeAdBinding
import app.ui.binding.TextFrameBinding
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.launch
import m.tech.period_tracker.util.setDebouncedClickListener
import ads.NativeAdHelper
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

class EditPeriodSuccessActivity: AppCompatActivity() {

    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TextFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated with no parent because setContentView below attaches it.
        val view = layoutInflater.inflate(R.layout.activity_edit_period_success, null, false)
        // Each required child must exist below the inflated root; a missing one fails with its resource name
        val backButton: AppCompatTextView = ViewBindings.findChildViewById(view, R.id.button_back) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.button_back))
        val adFrame: FrameLayout = ViewBindings.findChildViewById(view, R.id.frame_ad) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.frame_ad))
        // rl_bottom is only checked for presence and is not kept in the binding.
        ViewBindings.findChildViewById(view, R.id.rl_bottom) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rl_bottom))
        val loadingAdText: AppCompatTextView = ViewBindings.findChildViewById(view, R.id.text_loading_ad) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.text_loading_ad))

        // The root is cast to LinearLayoutCompat, so the layout's root must be one.
        binding = TextFrameBinding(
            view as LinearLayoutCompat,
            backButton,
            adFrame,
            loadingAdText
        )
        setContentView(view)

        // Registered with this activity as owner, so the callback goes away with it; a back press
        // waits for the gate instead of closing at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AdGate.run(
                    this@EditPeriodSuccessActivity,
                    1,
                    object : AdsState.OnConsentGatheringCompleteListener {
                        override fun onComplete() {
                            // The caller gets RESULT_OK only when the gate reports completion;
                            // until then the activity stays open.
                            setResult(RESULT_OK)
                            finish()
                        }
                    })
            }
        })

        val backText = binding.itemText
        // This uses the same gate and result as the back press, so both exits behave alike.
        backText.setDebouncedClickListener {
            AdGate.run(
                this@EditPeriodSuccessActivity,
                1,
                object : AdsState.OnConsentGatheringCompleteListener {
                    override fun onComplete() {
                        setResult(RESULT_OK)
                        finish()
                    }
                })
        }


        val adLoaded = LanguageNativeAdBinding.inflate(layoutInflater)
        // The helper fills the inflated LanguageNativeAdBinding views and uses the frame and
        // loading text from this binding; the casts need adCallToAction to be an AppCompatButton
        // and adMedia to be a MediaView.
        NativeAdHelper.loadNativeAd(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            lifecycle,
            adFrame = binding.contentFrame,
            adView = adLoaded.rootView as NativeAdView,
            headline = adLoaded.adHeadline,
            desc = adLoaded.adBody,
            cta = adLoaded.adCallToAction as AppCompatButton,
            media = adLoaded.adMedia as MediaView,
            icon = adLoaded.adAppIcon,
            tvAdLoading = binding.textView2
        )


        // whenStarted runs the collection only while the activity is at least STARTED and pauses
        // it otherwise; each emitted true shows contentFrame and each false hides it.
        lifecycleScope.launch {
            lifecycle.whenStarted {
                loadAppOpenAdFlow(lifecycleScope)
                    .collect {
                        binding.contentFrame.visibility =
                            if (it) View.VISIBLE
                            else View.GONE
                    }
            }
        }

    }
}
