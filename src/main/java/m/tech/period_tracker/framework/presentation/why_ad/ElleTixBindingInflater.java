/*
 * Inflates the why-ads layout and wraps it in a SecondIconButtonRowBinding. It acts as a
 * three-argument function object that BaseFragment calls with an inflater, a parent and an attach
 * flag. The caller gets back a binding that holds the root ConstraintLayout, an image button and a
 * text view. If a required child view is absent, it throws a NullPointerException naming the first
 * one missing.
 */
package m.tech.period_tracker.framework.presentation.why_ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function3;

import app.ui.binding.SecondIconButtonRowBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import androidx.viewbinding.ViewBindings;

// Reference to the binding's inflate(LayoutInflater, ViewGroup, boolean), handed to BaseFragment.
public final class ElleTixBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * One shared instance serves every caller, since the object holds no per-call state.
     */
    public static final ElleTixBindingInflater INSTANCE = new ElleTixBindingInflater();

    public ElleTixBindingInflater() {
        // Arity 3 matches the three arguments of invoke; the owner class, name and signature
        // describe the referenced inflate method for the function reference's metadata.
        super(3, SecondIconButtonRowBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentElleTixBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean booleanValue = ((Boolean) attachArg).booleanValue();
        // Inflating with attachToRoot false still lets the parent supply layout params, and
        // attaching is then done by hand, so a true attach flag needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_why_ads, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // missingId is moved forward before each lookup, so if ib_back exists but iv_cry does not,
        // the exception names iv_cry; iv_cry is checked but not kept in the binding.
        int missingId = R.id.ib_back;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(inflate, R.id.ib_back);
        if (appCompatImageButton != null) {
            missingId = R.id.iv_cry;
            if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.iv_cry)) != null) {
                missingId = R.id.tv_action_premium;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_action_premium);
                if (appCompatTextView != null) {
                    return new SecondIconButtonRowBinding((ConstraintLayout) inflate, appCompatImageButton, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
