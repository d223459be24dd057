/*
 * Builds the onboarding screen's view binding as a three-argument function object that takes a
 * layout inflater, an optional parent and an attach flag. OnboardFragment hands it to its base
 * class. It inflates the layout, looks up six required child views in a fixed order and packs them
 * with the root into a FragmentOnboardBinding. If any child is not found, it fails with that
 * child's resource name.
 */
package m.tech.period_tracker.framework.presentation.onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.binding.FragmentOnboardBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import me.relex.circleindicator.CircleIndicator3;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class OnboardBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final OnboardBindingInflater INSTANCE = new OnboardBindingInflater();

    public OnboardBindingInflater() {
        // Describes the referenced function: arity 3, its owning class, its name and its JVM
        // signature.
        super(3, FragmentOnboardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentOnboardBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater)inflaterArg;
        ViewGroup parent = (ViewGroup)parentArg;
        boolean attachToParent = (Boolean)attachArg;
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The view is inflated unattached and then added by hand, so the returned root is always
        // the inflated view and never the parent.
        View view = inflater.inflate(R.layout.fragment_onboard, parent, false);
        // A true flag requires a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }

        // id is reassigned before each lookup, so on failure it still holds that child's id. For
        // example, if frame_ad and indicator are found but text_loading_ads is not, the exception
        // names text_loading_ads.
        int id = R.id.frame_ad;
        final FrameLayout frame_ad = (FrameLayout)ViewBindings.findChildViewById(view, id);
        if (frame_ad != null) {
            id = R.id.indicator;
            final CircleIndicator3 indicator = (CircleIndicator3)ViewBindings.findChildViewById(view, id);
            if (indicator != null) {
                id = R.id.text_loading_ads;
                final AppCompatTextView text_loading_ads = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if (text_loading_ads != null) {
                    id = R.id.tvNext;
                    final AppCompatTextView tvNext = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (tvNext != null) {
                        id = R.id.tvPrev;
                        final AppCompatTextView tvPrev = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if (tvPrev != null) {
                            id = R.id.vp2;
                            final ViewPager2 vp2 = (ViewPager2)ViewBindings.findChildViewById(view, id);
                            if (vp2 != null) {
                                // The layout's root must be a LinearLayoutCompat, or this cast
                                // throws ClassCastException.
                                final FragmentOnboardBinding fragmentBinding = new FragmentOnboardBinding(
                                        (LinearLayoutCompat)view,
                                        frame_ad,
                                        indicator,
                                        text_loading_ads,
                                        tvNext,
                                        tvPrev,
                                        vp2
                                );
                                return fragmentBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name turns the numeric id into
        // readable text for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
