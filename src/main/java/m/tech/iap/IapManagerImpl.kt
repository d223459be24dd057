/*
 * Wraps Google Play Billing: it connects a BillingClient, caches product details, launches
 * purchase flows, acknowledges new purchases and keeps one "has purchased" flag in
 * SharedPreferences. startConnection records product ids. Once setup returns OK it marks
 * connectionState Connected and rechecks owned purchases against those ids. queryProduct must fill
 * the details cache before getProductInfo or purchase can find a product. Purchase updates go to
 * acknowledgePurchases, which sets the flag and notifies a listener registered through
 * addPurchasedListener, and each listener is dropped when its Lifecycle is destroyed.
 */
package m.tech.iap

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import billing.ProductRequest
import billing.ProductResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class IapManagerImpl(
    val context: Context
) : BillingConnection {

    /**
     * Filled only by queryProduct and never cleared, so lookups by id take the first matching
     * entry in insertion order.
     */
    private val productDetails = LinkedHashSet<ProductDetails>()
    private val preferences by lazy { context.getSharedPreferences("IapManager", Context.MODE_PRIVATE) }
    private val purchaseListeners = LinkedHashSet<BillingConnection.ConnectionListener>()

    private val scope = CoroutineScope(Dispatchers.Main + Job())
    /**
     * Ids accumulate across every startConnection call and are never removed; refreshIapStatus
     * counts a purchase only if it contains one of them.
     */
    private val pendingProductIds = LinkedHashSet<String>()

    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(PurchasesUpdatedListener { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {
                // Only an OK result with a non-empty list is acknowledged; cancelled or failed
                // updates are dropped here.
                scope.launch { acknowledgePurchases(purchases) }
            }
        })
        .enablePendingPurchases()
        .build()

    /**
     * Starts as Connecting and is set only to Connected; a later disconnect does not move it back.
     */
    val connectionState = MutableStateFlow(BillingConnection.ConnectionState.Connecting)

    override fun startConnection(productIds: List<String>) {
        pendingProductIds.addAll(productIds)
        billingClient.startConnection(object :
            BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                when (billingResult.responseCode) {
                    // Retries after 5 seconds with the whole accumulated id list; response codes
                    // other than this and OK get no retry and leave the state at Connecting.
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                        Handler(Looper.getMainLooper()).postDelayed({
                            startConnection(pendingProductIds.toList())
                        }, 5000L)
                    }
                    BillingClient.BillingResponseCode.OK -> {
                        connectionState.value = BillingConnection.ConnectionState.Connected
                        // Runs on the main-thread scope, so the preference write in
                        // refreshIapStatus happens off the setup callback.
                        scope.launch { refreshIapStatus() }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // A lost service connection is retried the same way, every 5 seconds until setup
                // succeeds.
                Handler(Looper.getMainLooper()).postDelayed({
                    startConnection(pendingProductIds.toList())
                }, 5000L)
            }
        })
    }

    /**
     * any short-circuits, so when an in-app purchase matches, subscriptions are not queried at
     * all.
     */
    private suspend fun refreshIapStatus() {
        val purchased = listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).any { type ->
            val params = QueryPurchasesParams.newBuilder()
                .setProductType(type)
                .build()
            billingClient.queryPurchasesAsync(params).purchasesList.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { it in pendingProductIds }
            }
        }
        // Writes both ways: a false result clears a flag set by an earlier purchase.
        setHasPurchased(purchased)
    }

    val hasPurchased: Boolean
        get() = preferences.getBoolean(HAS_IAP_PREF_KEY, false)

    override fun getProductInfo(productId: String): ProductResult? {
        val info = productDetails.firstOrNull { it.productId == productId } ?: return null
        // Any type other than INAPP is read as a subscription.
        val isSubs = info.productType != BillingClient.ProductType.INAPP
        val price: String
        val value: Long?
        val currencyCode: String?
        if (isSubs) {
            // Only the first pricing phase of the first offer is reported, whatever that phase is.
            val phase = info.subscriptionOfferDetails
                ?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            price = phase?.formattedPrice ?: ""
            value = phase?.priceAmountMicros
            currencyCode = phase?.priceCurrencyCode
        } else {
            val oneTimePurchase = info.oneTimePurchaseOfferDetails
            price = oneTimePurchase?.formattedPrice ?: ""
            value = oneTimePurchase?.priceAmountMicros
            currencyCode = oneTimePurchase?.priceCurrencyCode
        }
        // A missing amount falls back to 1 micro unit and missing texts fall back to an empty
        // string, so callers cannot tell a missing price from a real one by nullness.
        return ProductResult(
            value ?: 1L,
            info.productId,
            price,
            currencyCode ?: ""
        )
    }

    override fun purchase(activity: FragmentActivity, productId: String, callback: (Boolean) -> Unit) {
        val details = productDetails.firstOrNull { it.productId == productId }
        if (details == null) {
            callback(false)
            return
        }
        val paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
        // Subscriptions need an offer token, and the first offer's token is used; in-app products
        // set none.
        if (details.productType == BillingClient.ProductType.SUBS) {
            paramsBuilder.setOfferToken(details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
        }
        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(paramsBuilder.build()))
            .build()
        val result = billingClient.launchBillingFlow(activity, flowParams)
        // Reports only whether the flow launched; the actual purchase result arrives later through
        // the PurchasesUpdatedListener.
        callback(result.responseCode == BillingClient.BillingResponseCode.OK)
    }

    // Product type 2 is queried as in-app, type 1 as subscription.
    override suspend fun queryProduct(productList: List<ProductRequest>) {
        // Requests are split by type, for example [(a,2),(b,1),(c,3)] queries a as in-app and b as
        // subscription, while c matches neither filter and is never queried.
        productList.filter { it.productType == 2 }.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }.takeIf { it.isNotEmpty() }?.let { productList ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            // Results are appended, so repeating a query for the same ids adds more entries to the
            // cache.
            billingClient.queryProductDetails(params).productDetailsList?.let(productDetails::addAll)
        }

        productList.filter { it.productType == 1 }.map { product ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }.takeIf { it.isNotEmpty() }?.let { productList ->
            val params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
            billingClient.queryProductDetails(params).productDetailsList?.let(productDetails::addAll)
        }
    }

    /**
     * Suspends until every unacknowledged purchase has had its callback. For example, with three
     * purchases of which one is already acknowledged, count is 2 and the coroutine resumes after
     * the second callback, whether it succeeded or failed.
     */
    private suspend fun acknowledgePurchases(purchases: MutableList<Purchase>) = suspendCoroutine<Unit> { cont ->
        val notAcknowledged = purchases.filter { !it.isAcknowledged }
        val count = notAcknowledged.count()
        var processed = 0

        // Without this early resume the coroutine would never continue, because no callback would
        // ever fire.
        if (count == 0) {
            cont.resume(Unit)
            return@suspendCoroutine
        }

        notAcknowledged.forEach { purchase ->
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build().also { params ->
                    billingClient.acknowledgePurchase(params) { result ->
                        val success = result.responseCode == BillingClient.BillingResponseCode.OK
                        processed++

                        if (success) {
                            // Any single successful acknowledgement sets the flag, whichever
                            // product it was.
                            setHasPurchased(true)
                            val products = purchase.products
                            products.forEach { productId ->
                                val listener =
                                    purchaseListeners.firstOrNull { it.isProductRelated(productId) }
                                listener?.onProductPurchased(productId)
                            }
                        }

                        if (processed == count) {
                            cont.resume(Unit)
                        }
                    }
                }
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun setHasPurchased(value: Boolean) {
        // commit writes synchronously, so hasPurchased reads the new value as soon as this
        // returns.
        preferences.edit().putBoolean(HAS_IAP_PREF_KEY, value).commit()
    }

    override fun addPurchasedListener(
        lifecycle: Lifecycle,
        listener: BillingConnection.ConnectionListener
    ) {
        // The listener stays in the set until its lifecycle reaches onDestroy.
        purchaseListeners += listener
        lifecycle.addObserver(LifeCycleObserver(lifecycle, listener))
    }

    private inner class LifeCycleObserver(
        private val lifecycle: Lifecycle,
        private val listener: BillingConnection.ConnectionListener
    ) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Removes the listener and then this observer, so nothing keeps a reference to a
            // destroyed owner.
            purchaseListeners -= listener
            lifecycle.removeObserver(this)
        }
    }

    private companion object {
        const val HAS_IAP_PREF_KEY = "HAS_IAP_PREF_KEY"
    }

}
