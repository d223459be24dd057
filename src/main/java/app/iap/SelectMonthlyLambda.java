package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public final class SelectMonthlyLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public SelectMonthlyLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // requestCode 1 makes PurchaseProductLambda buy product_1_month. priceTwo is the option
        // shown as selected.
        fragment.requestCode = 1;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceTwo);
            return qb.l_2.a;
        }
        // Reached only when binding is null. The method throws here and never returns normally.
        cc.k_2.k("binding");
        throw null;
    }
}
