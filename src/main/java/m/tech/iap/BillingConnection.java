package m.tech.iap;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import java.util.List;

import billing.ProductRequest;
import billing.ProductResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Connection states and a callback for an established billing connection.
 */
public interface BillingConnection {
    enum ConnectionState {
        Connected,
        Connecting
    }

    interface ConnectionListener {
        void onConnected();

        /** Whether this listener is told of a purchase of productId: every listener is. */
        default boolean isProductRelated(String productId) {
            return true;
        }

        /** A purchase of productId was acknowledged. */
        default void onProductPurchased(String productId) {
            onConnected();
        }
    }

    /** Connects to the billing service for these product ids, and reconnects when it drops. */
    void startConnection(List<String> productIds);

    /** Price of a product fetched by queryProduct, or null if it was not fetched. */
    ProductResult getProductInfo(String productId);

    /** Starts the store's purchase flow; the callback tells whether the flow could be started. */
    void purchase(FragmentActivity activity, String productId, Function1<? super Boolean, Unit> callback);

    /** The purchase flow under the name the IAP screen calls it by. */
    default void launchBillingFlow(FragmentActivity activity, String productId, Function1<? super Boolean, Unit> callback) {
        purchase(activity, productId, callback);
    }

    /** Fetches the details of these products (a suspend function). */
    Object queryProduct(List<ProductRequest> productList, Continuation<? super Unit> continuation);

    void setHasPurchased(boolean value);

    /** The listener is told of a completed purchase until the lifecycle is destroyed. */
    void addPurchasedListener(Lifecycle lifecycle, ConnectionListener listener);
}
