/*
 * Inflates the cycle screen layout and builds a ScrollBinding from its required child views,
 * acting as a three-argument function of inflater, parent and attach flag. HiltBaseFragment hands
 * the shared INSTANCE to its base fragment as the binding factory. invoke inflates without
 * attaching, adds the root to the parent only when asked, then looks up each child id in a fixed
 * order. The first id that is not found ends the chain, and that id's resource name is reported in
 * a NullPointerException.
 */
package cycle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.viewbinding.ViewBindings;

import app.ui.binding.ScrollBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

/**
 * Kotlin function-reference object whose invoke does the inflation, so the base fragment can call
 * it as a plain Function3.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One stateless instance is enough because invoke keeps nothing between calls.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Arity 3 matches the three parameters of invoke; the owner class, name and signature
        // string describe the referenced function to the Kotlin runtime.
        super(3, ScrollBinding.class, "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentCycleBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        // Inflating with attach false returns the layout's own root rather than the parent, which
        // the binding needs as its root view.
        View rootView = inflater.inflate(R.layout.fragment_cycle, parent, false);
        // Attaching by hand afterwards gives the same result as inflating with attach true while
        // keeping rootView pointed at the layout root.
        if (attachToParent) {
            parent.addView(rootView);
        }
        // id always holds the view being looked up, so when a lookup fails and control falls past
        // the nested ifs, it names exactly that view; for example, if cycle_container is found but
        // frame_ad is not, id is still R.id.frame_ad.
        int id = R.id.cycle_container;
        CardView cycleContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.cycle_container);
        if (cycleContainer != null) {
            id = R.id.frame_ad;
            FrameLayout frameAd = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_ad);
            if (frameAd != null) {
                id = R.id.iv_cycle;
                // iv_cycle is required to be present like the others, so its absence also throws,
                // even though the ScrollBinding constructor below does not take it.
                AppCompatImageView iv_cycle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_cycle);
                if (iv_cycle != null) {
                    id = R.id.iv_gift;
                    AppCompatImageView iv_gift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift);
                    if (iv_gift != null) {
                        id = R.id.iv_period;
                        AppCompatImageView iv_period = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_period);
                        if (iv_period != null) {
                            id = R.id.ll_premium;
                            LinearLayoutCompat ll_premium = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ll_premium);
                            if (ll_premium != null) {
                                id = R.id.period_container;
                                CardView periodContainer = (CardView) ViewBindings.findChildViewById(rootView, R.id.period_container);
                                if (periodContainer != null) {
                                    id = R.id.text_loading_ads;
                                    AppCompatTextView textLoadingAds = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_loading_ads);
                                    if (textLoadingAds != null) {
                                        id = R.id.tv_action_premium;
                                        AppCompatTextView tvActionPremium = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_action_premium);
                                        if (tvActionPremium != null) {
                                            id = R.id.tv_cycle_desc;
                                            AppCompatTextView tvCycleDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cycle_desc);
                                            if (tvCycleDesc != null) {
                                                id = R.id.tv_cycle_length;
                                                AppCompatTextView tvCycleLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_cycle_length);
                                                if (tvCycleLength != null) {
                                                    id = R.id.tv_finish_setup;
                                                    AppCompatTextView tvFinishSetup = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_finish_setup);
                                                    if (tvFinishSetup != null) {
                                                        id = R.id.tv_period_desc;
                                                        AppCompatTextView tvPeriodDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_period_desc);
                                                        if (tvPeriodDesc != null) {
                                                            id = R.id.tv_period_length;
                                                            AppCompatTextView tvPeriodLength = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_period_length);
                                                            if (tvPeriodLength != null) {
                                                                id = R.id.tv_premium_desc;
                                                                AppCompatTextView tvPremiumDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_premium_desc);
                                                                if (tvPremiumDesc != null) {
                                                                    id = R.id.tv_update_cycle;
                                                                    AppCompatTextView tvUpdateCycle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_update_cycle);
                                                                    if (tvUpdateCycle != null) {
                                                                        id = R.id.tv_your_cycle;
                                                                        AppCompatTextView tvYourCycle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_your_cycle);
                                                                        if (tvYourCycle != null) {
                                                                            // Only reached when every lookup succeeded; the root
                                                                            // is cast to ScrollView, so the layout's root
                                                                            // element must be a ScrollView or this throws
                                                                            // ClassCastException.
                                                                            return new ScrollBinding((ScrollView) rootView, cycleContainer, frameAd, iv_gift, periodContainer, textLoadingAds, tvActionPremium, tvCycleDesc, tvCycleLength, tvFinishSetup, tvPeriodDesc, tvPeriodLength, tvPremiumDesc, tvUpdateCycle);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the error message
        // point at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
