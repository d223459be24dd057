/*
 * Inflates the paywall layout and finds its image view and its continue, price and free-use text
 * views, returning them with the ConstraintLayout root as one immutable object. inflate always
 * inflates the root detached and adds it to parent itself when asked. It then hands the root to
 * bind, which can also wrap a view inflated elsewhere.
 */
package m.tech.period_tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Views of layout fragment_onboard_iap (the paywall of IapOnboardFragment).
 */
public final class FragmentOnboardIapBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIap;
    @NonNull
    public final AppCompatTextView tvContinue;
    @NonNull
    public final AppCompatTextView tvPriceOnly;
    @NonNull
    public final AppCompatTextView tvUsingFree;

    /**
     * Private, so each instance comes from bind and every field has passed its null check.
     */
    private FragmentOnboardIapBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIap,
            @NonNull AppCompatTextView tvContinue, @NonNull AppCompatTextView tvPriceOnly,
            @NonNull AppCompatTextView tvUsingFree) {
        this.rootView = rootView;
        this.ivIap = ivIap;
        this.tvContinue = tvContinue;
        this.tvPriceOnly = tvPriceOnly;
        this.tvUsingFree = tvUsingFree;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardIapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach set to false still uses parent for layout params. When
        // attachToParent is true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_onboard_iap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static FragmentOnboardIapBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, and the nested checks stop at the first null. The
        // exception therefore reports only that view: for example tv_price_only when it is absent,
        // even if tv_using_free is absent too.
        int id = R.id.iv_iap;
        AppCompatImageView ivIap = ViewBindings.findChildViewById(rootView, id);
        if (ivIap != null) {
            id = R.id.tv_continue;
            AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
            if (tvContinue != null) {
                id = R.id.tv_price_only;
                AppCompatTextView tvPriceOnly = ViewBindings.findChildViewById(rootView, id);
                if (tvPriceOnly != null) {
                    id = R.id.tv_using_free;
                    AppCompatTextView tvUsingFree = ViewBindings.findChildViewById(rootView, id);
                    if (tvUsingFree != null) {
                        // The cast requires the bound view itself to be a ConstraintLayout.
                        return new FragmentOnboardIapBinding((ConstraintLayout) rootView, ivIap, tvContinue,
                                tvPriceOnly, tvUsingFree);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
