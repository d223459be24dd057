/*
 * Shows the purchase screen, with four price cards, a continue button and links to the store's
 * subscription page and the premium details. onCreateView builds PurchaseScreenBinding by hand,
 * and onViewCreated then wires each card and button to a lambda object built with this fragment.
 * The loadPrices extension queries the store products and fills the cards, so it needs binding to
 * be set first and reads it as shared state. The fragment registers itself with the IAP manager as
 * a BillingConnection listener, and onConnected restarts the app. selectPrice keeps at most one
 * card highlighted.
 */
package m.tech.period_tracker.framework.presentation.iap

import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.iap.BaseIapFragment
import billing.ProductRequest
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.ui.binding.PurchaseScreenBinding
import kotlinx.coroutines.launch
import m.tech.iap.BillingConnection
import m.tech.iap.IapManagerImpl
import m.tech.period_tracker.util.setDebouncedClickListener
import m.tech.period_tracker.util.showToast
import app.iap.OpenDetailActivityLambda
import app.iap.PurchaseProductLambda
import app.iap.SelectForeverLambda
import app.iap.SelectMonthlyLambda
import app.iap.SelectSixMonthLambda
import app.iap.SelectYearlyLambda
import app.iap.collectIapConnection
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R
import app.billing.IapManagerProvider

class IapFragment : BaseIapFragment(), BillingConnection.ConnectionListener {

    lateinit var binding: PurchaseScreenBinding
    /**
     * Public and exposed as a plain Java field, so outside code can read or change it; nothing
     * here reads it.
     */
    @JvmField var requestCode = 12

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Suspending extension that touches binding, so calling it before onCreateView has
         * assigned binding throws UninitializedPropertyAccessException. Each getProductInfo lookup
         * below runs only after queryProduct has returned.
         */
        suspend fun IapFragment.loadPrices() {
            // Creates the shared manager on first use from the provider's application context, and
            // throws IllegalArgumentException if that context was never set.
            if (IapManagerProvider.iapManager == null) {
                IapManagerProvider.iapManager = IapManagerImpl(
                    IapManagerProvider.appContext
                        ?: throw IllegalArgumentException("Required value was null."),
                )
            }
            (IapManagerProvider.iapManager ?: throw IllegalArgumentException("Required value was null.")).queryProduct(
                listOf(
                    ProductRequest("product_forever", 2),
                    ProductRequest("product_forever_root", 2),

                    ProductRequest("product_1_month", 1),
                    ProductRequest("product_1_month_sale", 1),

                    ProductRequest("product_6_1_month_sale", 1),
                    ProductRequest("product_6_month", 1),
                    ProductRequest("product_6_month_root", 1),

                    ProductRequest("product_12_month", 1),
                    ProductRequest("product_12_month_root", 1),
                ),
            )
            // The sale price is shown as a percentage of the original price.
            (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_forever")?.also { foreverPrice ->
                (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_forever_root")?.also { foreverSalePrice ->
                    (foreverPrice.priceAmountMicros.toFloat() / foreverSalePrice.priceAmountMicros.toFloat() * 100).toInt().also { discount ->
                        binding.priceForever.bindPrice(
                            discount = discount,
                            duration = getString(R.string.iap_forever),
                            oldPrice = foreverSalePrice.priceFormatted,
                            salePrice = foreverPrice.priceFormatted,
                            discountPrice = null,
                        )
                    }
                }
            }
            // This repeats the creation check from the top of the function, so at this point the
            // manager already exists unless something reset the provider in between.
            if (IapManagerProvider.iapManager == null) {
                IapManagerProvider.iapManager = IapManagerImpl(
                    IapManagerProvider.appContext
                        ?: throw IllegalArgumentException("Required value was null."),
                )
            }
            (IapManagerProvider.iapManager ?: throw IllegalArgumentException("Required value was null.")).getProductInfo("product_1_month")?.also {
                // The formatted price is passed both as salePrice and as the fifth, positional
                // argument, and the discount is 0 with no old price. A card whose product lookup
                // returns null keeps whatever it already shows.
                binding.price1Month.bindPrice(
                    discount = 0,
                    duration = getString(R.string.iap_1_month),
                    oldPrice = null,
                    salePrice = it.priceFormatted,
                    it.priceFormatted,
                )
            }
            (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_6_month")?.also { month6 ->
                (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_6_month_root")?.also { month6Sale ->
                    (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_6_1_month_sale")?.also { month6Discount ->
                        (month6.priceAmountMicros.toFloat() / month6Sale.priceAmountMicros.toFloat() * 100).toInt().also { discount ->
                            binding.price6Month.bindPrice(
                                discount = discount,
                                duration = getString(R.string.iap_6_months),
                                oldPrice = month6Sale.priceFormatted,
                                salePrice = month6.priceFormatted,
                                discountPrice = month6Discount.priceFormatted,
                            )
                        }
                    }
                }
            }
            (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_12_month")?.also { year1 ->
                (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_12_month_root")?.also { year1Sale ->
                    (IapManagerProvider.instance() as IapManagerImpl).getProductInfo("product_1_month_sale")?.also { year1Discount ->
                        (year1.priceAmountMicros.toFloat() / year1Sale.priceAmountMicros.toFloat() * 100).toInt().also { discount ->
                            binding.price12Month.bindPrice(
                                discount = discount,
                                duration = getString(R.string.iap_12_months),
                                oldPrice = year1Sale.priceFormatted,
                                salePrice = year1.priceFormatted,
                                discountPrice = year1Discount.priceFormatted,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Views are found one by one instead of through an inflate helper, so a missing view fails
     * with its resource name instead of a bare null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_iap, container, false)
        // Each lookup records its id so that a missing view can be reported by name.
        var id = R.id.iv_back
        // Any lookup that returns null leaves the run block early and falls through to the throw
        // below. In that case id still holds the id of the view that failed.
        run {
            val ivBack = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@run
            id = R.id.iv_background
            val ivBackground = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.iv_info
            val ivInfo = ViewBindings.findChildViewById<AppCompatImageButton>(view, id) ?: return@run
            id = R.id.iv_union
            val ivUnion = ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = R.id.ll_intro
            // ll_intro and tv_title are checked for presence only and are not stored in the
            // binding.
            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id) ?: return@run
            id = R.id.price_12_month
            val price12Month = ViewBindings.findChildViewById<PriceView>(view, id) ?: return@run
            id = R.id.price_1_month
            val price1Month = ViewBindings.findChildViewById<PriceView>(view, id) ?: return@run
            id = R.id.price_6_month
            val price6Month = ViewBindings.findChildViewById<PriceView>(view, id) ?: return@run
            id = R.id.price_forever
            val priceForever = ViewBindings.findChildViewById<PriceView>(view, id) ?: return@run
            id = R.id.speech_ots_text
            val speechOtsText = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_continue
            val tvContinue = ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            id = R.id.tv_title
            ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@run
            // The root must be a NestedScrollView, or this cast throws ClassCastException.
            binding = PurchaseScreenBinding(
                view as NestedScrollView,
                ivBack,
                ivBackground,
                ivInfo,
                ivUnion,
                price12Month,
                price1Month,
                price6Month,
                priceForever,
                speechOtsText,
                tvContinue,
            )
            // Returning here skips the throw, which is reached only when some required view is
            // missing.
            return binding.root
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * This single-parameter hook belongs to BaseIapFragment and runs after onCreateView, so
     * binding is already set.
     */
    override fun onViewCreated(view: View) {
        Glide.with(this)
            .load(R.drawable.bg_iap)
            .into(binding.ivBackground)

        // The 12-month card starts out highlighted.
        selectPrice(binding.price12Month)

        // Back is the one control wired without the debounced listener, so rapid taps can call
        // navigateUp more than once.
        binding.ivBack.setOnClickListener {
            navigateUp()
        }
        // Each plan card hands its click to a lambda object built with this fragment, so any later
        // selection goes through that object and not through this method.
        binding.price1Month.setDebouncedClickListener {
            SelectMonthlyLambda(this).invoke()
        }
        binding.price6Month.setDebouncedClickListener {
            SelectSixMonthLambda(this).invoke()
        }
        binding.price12Month.setDebouncedClickListener {
            SelectYearlyLambda(this).invoke()
        }
        binding.priceForever.setDebouncedClickListener {
            SelectForeverLambda(this).invoke()
        }
        binding.tvContinue.setDebouncedClickListener {
            PurchaseProductLambda(this).invoke()
        }
        // Repeats the 1500 ms fade infinitely in REVERSE mode, so the info button keeps fading out
        // and back in while the view exists.
        YoYo.with(Techniques.FadeOut)
            .duration(1500)
            .repeat(ValueAnimator.INFINITE).repeatMode(
                ValueAnimator.REVERSE,
            ).playOn(binding.ivInfo)
        // Opens the store's subscription management page with ACTION_VIEW, so the user can manage
        // their subscriptions outside the app.
        binding.speechOtsText.setDebouncedClickListener {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    setData(Uri.parse("https://play.google.com/store/account/subscriptions"))
                },
            )
        }
        // Opens the list of what premium unlocks.
        binding.ivInfo.setDebouncedClickListener {
            OpenDetailActivityLambda(this).invoke()
        }

        // Runs in the fragment's lifecycleScope, so the collection is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            collectIapConnection(this@IapFragment)
        }

        // Same lazy creation as in loadPrices, so this screen works even when the manager has not
        // been built yet.
        if (IapManagerProvider.iapManager == null) {
            IapManagerProvider.iapManager = IapManagerImpl(
                IapManagerProvider.appContext
                    ?: throw IllegalArgumentException("Required value was null."),
            )
        }
        (IapManagerProvider.iapManager ?: throw IllegalArgumentException("Required value was null."))
            .addPurchasedListener(viewLifecycleOwner.lifecycle, this)
    }

    /**
     * Relaunches the app so the new purchase state takes effect everywhere. The toast tells the
     * user why the screen is closing.
     */
    override fun onConnected() {
        showToast(getString(R.string.restart_application_to_apply_changes))
        (activity)?.run {
            val launchIntent = baseContext.packageManager.getLaunchIntentForPackage(
                baseContext.packageName,
            )
            // CLEAR_TOP together with CLEAR_TASK asks for the launched entry activity to replace
            // the existing back stack.
            launchIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // If the package has no launch intent, only the toast appears and the current activity
            // stays open.
            if (launchIntent != null) {
                this@IapFragment.startActivity(launchIntent)
                finish()
            }
        }
    }

    fun navigateUp() {
        // findNavController throws IllegalStateException when this fragment is not hosted in a
        // NavHost, and the activity is then finished instead.
        try {
            findNavController().navigateUp()
        } catch (e: Exception) {
            (activity)?.run {
                finish()
            }
        }
    }

    /**
     * All four cards are cleared first, so at most one stays highlighted. Passing null leaves none
     * selected.
     */
    fun selectPrice(view: PriceView?) {
        binding.price12Month.setPriceSelect(false)
        binding.price6Month.setPriceSelect(false)
        binding.price1Month.setPriceSelect(false)
        binding.priceForever.setPriceSelect(false)
        view?.setPriceSelect(true)
    }
}
