/*
 * Holds the fixed list of nine product id strings, built once in the static initializer;
 * PurchaseProductLambda launches four of these ids.
 */
package app.iap;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IapProducts {
    public static final List<String> productIds;

    public IapProducts() {
    }

    static {
        productIds = CollectionsKt.listOf(new String[]{"product_forever", "product_1_month",
                "product_1_month_sale", "product_6_month", "product_6_1_month_sale", "product_12_month",
                "product_forever_root", "product_6_month_root", "product_12_month_root"});
    }
}
