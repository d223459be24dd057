/*
 * Hides the speech text and union image on the purchase screen, then opens IapDetailActivity from
 * the fragment's context. The fragment's binding is read twice, once for each view, and each read
 * must be non-null.
 */
package app.iap;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.PurchaseScreenBinding;
import m.tech.period_tracker.framework.presentation.iap.IapDetailActivity;
import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideAndOpenDetailsLambda extends Lambda implements Function0 {
    public final IapFragment fragment;

    public HideAndOpenDetailsLambda(IapFragment iapFragment) {
        super(0);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke() {
        PurchaseScreenBinding purchaseScreenBinding = fragment.binding;
        if (purchaseScreenBinding != null) {
            AppCompatTextView appCompatTextView = purchaseScreenBinding.speechOtsText;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.speechOtsText");
            ViewUtilsKt.hideView(appCompatTextView);
            // Binding is read again rather than reused, so a binding that is null at this second
            // read is caught too.
            PurchaseScreenBinding purchaseScreenBinding2 = fragment.binding;
            if (purchaseScreenBinding2 != null) {
                AppCompatImageView appCompatImageView = purchaseScreenBinding2.ivUnion;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "binding.ivUnion");
                ViewUtilsKt.hideView(appCompatImageView);
                fragment.startActivity(new Intent(fragment.getContext(), IapDetailActivity.class));
                return Unit.INSTANCE;
            }
        }
        // Reached when binding is null at either read. The call throws
        // UninitializedPropertyAccessException, so the throw below never runs. In the second case,
        // speechOtsText is already hidden when it throws.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
