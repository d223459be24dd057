/*
 * Robolectric shadow of the billing client builder: setListener keeps the listener and returns the
 * real builder so call chains go on, and build hands that listener to a new BillingStandIn.
 */
package m.tech.iap;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Makes the billing library's client builder hand out a {@link BillingStandIn} (test code only). */
@Implements(BillingClient.Builder.class)
public class ShadowBillingClientBuilder {
    @RealObject private BillingClient.Builder builder;
    private PurchasesUpdatedListener listener;

    @Implementation
    protected BillingClient.Builder setListener(PurchasesUpdatedListener listener) {
        this.listener = listener;
        return builder;
    }

    @Implementation
    protected BillingClient build() {
        // Also stores the client in BillingStandIn.latest, so tests can reach the one the app
        // built.
        return BillingStandIn.latest = new BillingStandIn(listener);
    }
}
