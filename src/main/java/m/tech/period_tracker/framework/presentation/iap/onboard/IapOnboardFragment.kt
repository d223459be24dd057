/*
 * Shows the onboarding purchase offer: an image, a continue button and an underlined free-use link
 * that hand off to ContinueClickHandler and SkipClickHandler. It also shows a price line for the
 * monthly sale product. The price lookup runs in the view's lifecycle scope and creates the shared
 * IapManagerProvider manager on demand. If no product info comes back, the price text is left as
 * it was.
 */
package m.tech.period_tracker.framework.presentation.iap.onboard

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import billing.ProductRequest
import com.bumptech.glide.Glide
import app.billing.IapManagerProvider
import kotlinx.coroutines.launch
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.databinding.FragmentOnboardIapBinding
import m.tech.period_tracker.framework.presentation.common.BaseFragment
import m.tech.period_tracker.util.setDebouncedClickListener
import app.iap.onboard.ContinueClickHandler
import app.iap.onboard.SkipClickHandler
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R

class IapOnboardFragment : BaseFragment<FragmentOnboardIapBinding>(
    FragmentOnboardIapBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back presses are swallowed while this screen is shown
        requireActivity().onBackPressedDispatcher.addCallback(this) {

        }
    }

    override fun onViewCreated(view: View) {
        Glide.with(this@IapOnboardFragment).load(R.drawable.ic_onboard_2).into(binding?.ivIap!!)

        binding?.tvContinue?.setDebouncedClickListener {
            ContinueClickHandler(this).invoke()
        }

        binding?.tvUsingFree?.setDebouncedClickListener {
            SkipClickHandler(this).invoke()
        }

        // The underline is added to the flags already set, anti-aliasing among them.
        binding?.tvUsingFree?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }

        // Launched in the view's lifecycle scope, so the product query is cancelled together with
        // the view.
        viewLifecycleOwner.lifecycleScope.launch {
            iapOnboardObserveLoadScreenAndShowProductPriceSuspendCoroutine()
        }
    }

    /**
     * A manager is built from appContext only when none is stored yet, and requireNotNull throws
     * IllegalArgumentException if appContext is unset. The product is queried first, then its info
     * is read by the same product id. A null product leaves tvPriceOnly unchanged, and a found one
     * fills the month price string with priceFormatted.
     */
    private suspend fun iapOnboardObserveLoadScreenAndShowProductPriceSuspendCoroutine() {
        if (IapManagerProvider.iapManager == null) {
            IapManagerProvider.iapManager = IapManagerImpl(requireNotNull(IapManagerProvider.appContext))
        }
        requireNotNull(IapManagerProvider.iapManager)
            .queryProduct(listOf(ProductRequest("product_1_month_sale", 1)))

        if (IapManagerProvider.iapManager == null) {
            IapManagerProvider.iapManager = IapManagerImpl(requireNotNull(IapManagerProvider.appContext))
        }
        val product = requireNotNull(IapManagerProvider.iapManager).getProductInfo("product_1_month_sale")
        if (product != null) {
            binding?.tvPriceOnly?.text =
                getString(R.string.iap_onboard_only_from_month, product.priceFormatted)
        }
    }
}
