/*
 * Marks the product_1_month plan as chosen: requestCode becomes 1, which PurchaseProductLambda
 * maps to that id, and the priceTwo view is passed to selectPrice.
 */
package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectMonthlyLambda extends Lambda implements Function0 {
    public final IapFragment fragment;

    public SelectMonthlyLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke() {
        // Set before the binding check, so the code stays 1 even if the binding is null and the
        // call below throws.
        fragment.requestCode = 1;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceTwo);
            return Unit.INSTANCE;
        }
        // Throws UninitializedPropertyAccessException for a null binding; the throw after it never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
