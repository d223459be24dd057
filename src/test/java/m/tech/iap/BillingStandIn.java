/*
 * Fakes Play billing for Robolectric by subclassing BillingClient and answering every call at
 * once, on the caller's thread. It keeps the purchases listener from construction: reportPurchase
 * adds to the held purchase list and pushes the update to that listener, and later purchase
 * queries return copies of the same list. queryProductDetailsAsync builds ProductDetails from JSON
 * for each id in IapProducts.productIds. launchBillingFlow only records the product ids it was
 * asked to buy. Calls outside the purchase path answer FEATURE_NOT_SUPPORTED.
 */
package m.tech.iap;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchaseHistoryParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.iap.IapProducts;

/**
 * Test stand-in for the Play Store's billing service, answering through the real billing library's
 * types. It connects, lists the app's nine products with fixed prices and holds no purchase, so the
 * user is free; only test code can make a purchase ({@link #reportPurchase}). Installed by
 * {@link ShadowBillingClientBuilder} in place of the client the library would build.
 */
public final class BillingStandIn extends BillingClient {
    /** The client the app built last. */
    public static BillingStandIn latest;

    /**
     * Prebuilt results that each listener receives: OK on the purchase path, FEATURE_NOT_SUPPORTED
     * everywhere else.
     */
    private static final BillingResult OK = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    private static final BillingResult UNSUPPORTED = BillingResult.newBuilder().setResponseCode(BillingResponseCode.FEATURE_NOT_SUPPORTED).build();

    /**
     * The one place purchase updates are delivered; it is given at construction and never
     * replaced.
     */
    private final PurchasesUpdatedListener purchasesListener;
    /**
     * Grows only through reportPurchase; nothing removes entries, so acknowledging or consuming
     * leaves a purchase here.
     */
    private final List<Purchase> purchases = new ArrayList<>();
    /** Product ids of every purchase flow the app launched, in order. */
    public final List<String> launched = new ArrayList<>();

    /**
     * Package-private, so only code in m.tech.iap can create a client.
     */
    BillingStandIn(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test code only: the store reports a completed (PURCHASED, not yet acknowledged) purchase. */
    public void reportPurchase(String productId) {
        Purchase purchase;
        try {
            // The token is built from the product id, so each product gets a distinct one; for
            // example, product_forever gives token-product_forever. The empty second argument is
            // the signature.
            purchase = new Purchase("{\"orderId\":\"GPA.0\",\"productId\":\"" + productId + "\",\"purchaseTime\":1,"
                    + "\"purchaseState\":0,\"purchaseToken\":\"token-" + productId + "\",\"acknowledged\":false}", "");
        } catch (JSONException e) {
            // The JSON is assembled here, so a parse failure is a test bug and surfaces as an
            // AssertionError.
            throw new AssertionError(e);
        }
        purchases.add(purchase);
        // Calls the listener synchronously with a one-element list, before reportPurchase returns.
        purchasesListener.onPurchasesUpdated(OK, Collections.singletonList(purchase));
    }

    private static ProductDetails product(String id) {
        // Ids that start with product_forever become one-time inapp products, and every other id
        // becomes a subscription.
        boolean inApp = id.startsWith("product_forever");
        // Dollars in micros: an id containing root gets 60, else one containing sale gets 3, else
        // 20. An id containing both gets 60 because root is tested first; for example, an id with
        // only sale gives 3_000_000 micros.
        long micros = (id.contains("root") ? 60 : id.contains("sale") ? 3 : 20) * 1_000_000L;
        // The price object is left unclosed, so the subscription branch can append its phase
        // fields into it; the inapp branch closes it with a single brace. The formatted price uses
        // whole dollars, so 3_000_000 micros shows as $3.
        String price = "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"$" + micros / 1_000_000 + "\"";
        // Title and name both repeat the id, and the description is empty.
        String json = "{\"productId\":\"" + id + "\",\"type\":\"" + (inApp ? "inapp" : "subs") + "\",\"title\":\"" + id
                + "\",\"name\":\"" + id + "\",\"description\":\"\","
                + (inApp ? "\"oneTimePurchaseOfferDetails\":" + price + "}"
                : "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"offer-" + id + "\",\"basePlanId\":\"base\",\"offerTags\":[],"
                + "\"pricingPhases\":[" + price + ",\"billingPeriod\":\"P1M\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]")
                + "}";
        try {
            // The String constructor is reached by reflection with setAccessible, as it is not
            // public API.
            Constructor<ProductDetails> constructor = ProductDetails.class.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(json);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure fails the test instead of returning a half-built product.
            throw new AssertionError(e);
        }
    }

    /** The product ids in a purchase flow's parameters (the library keeps them private). */
    private static List<String> productIds(BillingFlowParams params) throws IllegalAccessException {
        List<String> ids = new ArrayList<>();
        // Goes by field type, not field name: it reads each declared field of the params that
        // holds an Iterable.
        for (Field list : BillingFlowParams.class.getDeclaredFields()) {
            list.setAccessible(true);
            // A null field fails the instanceof test and is skipped too.
            if (!(list.get(params) instanceof Iterable)) continue;
            for (Object item : (Iterable<?>) list.get(params)) {
                if (!(item instanceof BillingFlowParams.ProductDetailsParams)) continue;
                // Within each ProductDetailsParams, every field that holds a ProductDetails
                // contributes its product id.
                for (Field details : item.getClass().getDeclaredFields()) {
                    details.setAccessible(true);
                    if (details.get(item) instanceof ProductDetails) ids.add(((ProductDetails) details.get(item)).getProductId());
                }
            }
        }
        return ids;
    }

    /**
     * Setup reports OK immediately, so the app's connection callback has run before
     * startConnection returns.
     */
    @Override public void startConnection(BillingClientStateListener listener) { listener.onBillingSetupFinished(OK); }
    @Override public boolean isReady() { return true; }
    @Override public int getConnectionState() { return ConnectionState.CONNECTED; }
    /**
     * Closing does nothing; the client stays ready and keeps answering afterwards.
     */
    @Override public void endConnection() { }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        // The query parameters are ignored, so every product comes back whatever ids or type were
        // asked for.
        for (String id : IapProducts.productIds) details.add(product(id));
        listener.onProductDetailsResponse(OK, details);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // A copy, so the app cannot change the held list; the parameters are ignored, so inapp and
        // subs queries both return every purchase.
        listener.onQueryPurchasesResponse(OK, new ArrayList<>(purchases));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        try {
            // Only records the ids; no purchase follows unless test code then calls
            // reportPurchase.
            launched.addAll(productIds(params));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return OK;
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Reports success but leaves the held purchase's acknowledged flag false in its JSON.
        listener.onAcknowledgePurchaseResponse(OK);
    }

    @Override public BillingResult isFeatureSupported(String feature) { return UNSUPPORTED; }
    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) { return UNSUPPORTED; }
    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) { return UNSUPPORTED; }
    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) { return UNSUPPORTED; }
    /**
     * Consumption fails, and the listener still receives the token it was given.
     */
    @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { l.onConsumeResponse(UNSUPPORTED, p.getPurchaseToken()); }
    /**
     * These asynchronous extras each report FEATURE_NOT_SUPPORTED with null details.
     */
    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) { l.onAlternativeBillingOnlyTokenResponse(UNSUPPORTED, null); }
    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) { l.onExternalOfferReportingDetailsResponse(UNSUPPORTED, null); }
    @Override public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) { l.onBillingConfigResponse(UNSUPPORTED, null); }
    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) { l.onAlternativeBillingOnlyAvailabilityResponse(UNSUPPORTED); }
    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) { l.onExternalOfferAvailabilityResponse(UNSUPPORTED); }
    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams p, PurchaseHistoryResponseListener l) { l.onPurchaseHistoryResponse(UNSUPPORTED, null); }
    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) { l.onPurchaseHistoryResponse(UNSUPPORTED, null); }
    /**
     * The string-type overload answers just like the parameter overload: OK with a copy of every
     * held purchase.
     */
    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) { l.onQueryPurchasesResponse(OK, new ArrayList<>(purchases)); }
    /**
     * The older SKU query fails with a null list.
     */
    @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) { l.onSkuDetailsResponse(UNSUPPORTED, null); }
}
