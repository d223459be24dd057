package app.iap;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import m.tech.period_tracker.util.ViewUtilsKt;

public final class HideAndOpenDetailsLambda extends cc.l_2 implements bc.a_2 {
    public final IapFragment fragment;

    public HideAndOpenDetailsLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object b() {
        // Both views are hidden before the detail activity starts. binding is read twice, and a
        // null on either read throws.
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            AppCompatTextView appCompatTextView = purchaseScreenBinding.speechOtsText;
            cc.k_2.e(appCompatTextView, "binding.speechOtsText");
            ViewUtilsKt.hideView(appCompatTextView);
            PurchaseScreenBinding purchaseScreenBinding2 = fragment.binding;
            if (purchaseScreenBinding2 != null) {
                AppCompatImageView appCompatImageView = purchaseScreenBinding2.ivUnion;
                cc.k_2.e(appCompatImageView, "binding.ivUnion");
                ViewUtilsKt.hideView(appCompatImageView);
                // Opens IapDetailActivity only after both views are hidden.
                fragment.s0(new Intent(fragment.D(), IapDetailActivity.class));
                return qb.l_2.a;
            }
        }
        // Reached when either binding read is null. The method throws instead of returning.
        cc.k_2.k("binding");
        throw null;
    }
}
