/*
 * Custom view for one purchase option card: the constructor inflates price_view into itself,
 * bindPrice fills the name, prices and a discount badge from the given strings, and setPriceSelect
 * switches the card between selected and unselected styling. Child views are fetched with
 * findViewById on every access rather than cached, so the inflate in the constructor must run
 * first. A null monthPrice marks the option as lifetime, which changes the badge text, colors and
 * font.
 */
package m.tech.period_tracker.framework.presentation.iap;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import androidx.core.content.res.ResourcesCompat;

import m.tech.period_tracker.util.ViewUtilsKt;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class PriceView extends ConstraintLayout {
    @SuppressLint("SetTextI18n")
    public final void bindPrice(int discountPercent,
                                String name,
                                String rootPrice,
                                String price,
                                String monthPrice) {
        // Only price is checked for null; name, rootPrice and monthPrice may be null, and a null
        // monthPrice means lifetime.
        Intrinsics.checkNotNullParameter(price, "price");
        boolean isLifetime = (monthPrice == null);

        getTvName().setText(name);
        AppCompatTextView tvOnlyOnePrice = getTvOnlyOnePrice();

        // The monthly line shows only for subscription options, formatted through the
        // iap_price_month string resource with monthPrice as its argument.
        if (monthPrice == null) {
            ViewUtilsKt.hideView(tvOnlyOnePrice);
        } else {
            ViewUtilsKt.showView(tvOnlyOnePrice);
            getTvOnlyOnePrice().setText(getContext().getString(
                    R.string.iap_price_month,
                    new Object[]{monthPrice}
            ));
        }

        // A non-null rootPrice turns on the sale row and badge; with a null rootPrice both are
        // hidden.
        if (rootPrice != null) {
            TextView tvPrice = getTvPrice();
            tvPrice.setText(price);
            TextView saleOffView;
            Context context;
            int fontRes;
            if (!isLifetime) {
                tvPrice = getTvRootPrice();
                tvPrice.setText(rootPrice);
                ViewUtilsKt.showView(getTvRootPrice());

                tvPrice = getTvSaleOffPercent();
                // The badge shows 100 minus discountPercent, so a discountPercent of 70 yields
                // "-30%".
                tvPrice.setText("-" + (100 - discountPercent) + '%');

                getTvSaleOffPercent().setTextColor(ContextCompat.getColor(getContext(), R.color.contentPrimary));
                getTvSaleOffPercent().setBackgroundResource(R.drawable.bg_corner_radius_28);

                saleOffView = getTvSaleOffPercent();
                context = getContext();
                fontRes = R.font.oxygen_regular;
            } else {
                ViewUtilsKt.hideView(getTvRootPrice());
                getTvSaleOffPercent().setText("Special");

                getTvSaleOffPercent().setTextColor(
                        ContextCompat.getColor(getContext(), R.color.alwaysLightPrimary));
                getTvSaleOffPercent().setBackgroundResource(R.drawable.bg_corner_radius_28_red);

                saleOffView = getTvSaleOffPercent();
                context = getContext();
                fontRes = R.font.lobster_regular;
            }
            // The font is chosen per branch and applied once here: oxygen regular for the percent
            // badge, lobster regular for the lifetime badge.
            saleOffView.setTypeface(ResourcesCompat.getFont(context, fontRes));

            ViewUtilsKt.showView(getLlPriceSale());
            ViewUtilsKt.showView(getTvSaleOffPercent());
        } else {
            ViewUtilsKt.hideView(getLlPriceSale());
            ViewUtilsKt.hideView(getTvSaleOffPercent());
        }

    }

    private AppCompatTextView getTvName() {
        View view = findViewById(R.id.tv_name);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.tv_name)");
        return (AppCompatTextView) view;
    }

    private LinearLayoutCompat getLlPriceSale() {
        View view = findViewById(R.id.ll_price_sale);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.ll_price_sale)");
        return (LinearLayoutCompat) view;
    }

    /**
     * Root container of the inflated layout; only setPriceSelect uses it, to swap the card
     * background.
     */
    private ConstraintLayout getMain() {
        View view = findViewById(R.id.main);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.main)");
        return (ConstraintLayout) view;
    }

    private AppCompatTextView getTvOnlyOnePrice() {
        View view = findViewById(R.id.tv_only_price);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.tv_only_price)");
        return (AppCompatTextView) view;
    }

    private AppCompatTextView getTvPrice() {
        View view = findViewById(R.id.tv_price);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.tv_price)");
        return (AppCompatTextView) view;
    }

    private AppCompatTextView getTvRootPrice() {
        View view = findViewById(R.id.tv_root_price);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.tv_root_price)");
        return (AppCompatTextView) view;
    }

    /**
     * The same lookup serves both the percent text and the lifetime badge.
     */
    private AppCompatTextView getTvSaleOffPercent() {
        View view = findViewById(R.id.tv_sale_off_percent);
        Intrinsics.checkNotNullExpressionValue(view,
                "findViewById(R.id.tv_sale_off_percent)");
        return (AppCompatTextView) view;
    }

    /**
     * Selected cards get the selected background, a bold price and name, and 15sp name text;
     * unselected cards get the regular font and 14sp.
     */
    public final void setPriceSelect(boolean isSelect) {
        AppCompatTextView tvName;
        float f;
        if (isSelect) {
            getMain().setBackgroundResource(R.drawable.bg_iap_selected);
            getTvPrice().setTypeface(ResourcesCompat.getFont(getContext(), R.font.oxygen_bold));
            getTvName().setTypeface(ResourcesCompat.getFont(getContext(), R.font.oxygen_bold));
            tvName = getTvName();
            f = 15.0f;
        } else {
            getMain().setBackgroundResource(R.drawable.bg_iap_unselected);
            getTvPrice()
                    .setTypeface(ResourcesCompat.getFont(getContext(), R.font.oxygen_regular));

            getTvName().setTypeface(ResourcesCompat.getFont(getContext(), R.font.oxygen_regular));
            tvName = getTvName();
            f = 14.0f;
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size scales with the user's font setting.
        tvName.setTextSize(2, f);
    }

    /**
     * The code-only constructor delegates with null attributes, so the layout is inflated on every
     * construction path.
     */
    public PriceView(Context context) {
        this(context, null);
    }

    /**
     * Inflates price_view with this as the parent, attaching the children so the getters can find
     * them.
     */
    public PriceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater.from(context).inflate(R.layout.price_view, this);
    }

}
