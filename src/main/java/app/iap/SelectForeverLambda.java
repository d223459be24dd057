package app.iap;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;

public final class SelectForeverLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public SelectForeverLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // requestCode 0 makes PurchaseProductLambda buy product_forever. priceFour is the option
        // shown as selected.
        fragment.requestCode = 0;
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            fragment.selectPrice(purchaseScreenBinding.priceFour);
            return qb.l_2.a;
        }
        // Reached only when binding is null. The method throws here and never returns normally.
        cc.k_2.k("binding");
        throw null;
    }
}
