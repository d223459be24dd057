/*
 * Marks the product_6_month plan as chosen: requestCode becomes 6, which PurchaseProductLambda
 * maps to that id, and the priceThree view is passed to selectPrice.
 */
package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectSixMonthLambda extends Lambda implements Function0 {
    public final IapFragment fragment;

    public SelectSixMonthLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke() {
        // Set before the binding check, so the code stays 6 even if the binding is null and the
        // call below throws.
        fragment.requestCode = 6;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceThree);
            return Unit.INSTANCE;
        }
        // Throws UninitializedPropertyAccessException for a null binding; the throw after it never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
