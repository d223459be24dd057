package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public final class SelectSixMonthLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public SelectSixMonthLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // requestCode 6 makes PurchaseProductLambda buy product_6_month. priceThree is the option
        // shown as selected.
        fragment.requestCode = 6;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceThree);
            return qb.l_2.a;
        }
        // Reached only when binding is null. The method throws here and never returns normally.
        cc.k_2.k("binding");
        throw null;
    }
}
