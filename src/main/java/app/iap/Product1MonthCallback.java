/*
 * Result callback for the product_1_month billing flow. A false result shows the network-error
 * toast and then calls navigateUp on the fragment. A true result leaves everything as it is.
 */
package app.iap;

import androidx.fragment.app.Fragment;

import m.tech.period_tracker.framework.presentation.iap.IapFragment;
import m.tech.period_tracker.util.ViewUtilsKt;
import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class Product1MonthCallback extends Lambda implements Function1 {
    public final IapFragment fragment;

    public Product1MonthCallback(IapFragment iapFragment) {
        super(1);
        fragment = iapFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed as a Boolean; true skips to returning Unit.
        if (!((Boolean) obj).booleanValue()) {
            Fragment iapFragment = fragment;
            String message = iapFragment.getString(R.string.error_network);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_network)");
            ViewUtilsKt.showToast(iapFragment, message);
            fragment.navigateUp();
        }
        return Unit.INSTANCE;
    }
}
