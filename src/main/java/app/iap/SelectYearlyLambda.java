package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public final class SelectYearlyLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public SelectYearlyLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // requestCode 12 makes PurchaseProductLambda buy product_12_month. Note that priceOne, not
        // priceFour, is selected.
        fragment.requestCode = 12;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceOne);
            return qb.l_2.a;
        }
        // Reached only when binding is null. The method throws here and never returns normally.
        cc.k_2.k("binding");
        throw null;
    }
}
