/*
 * Builds the splash screen's ImageTextBinding for the base fragment. It inflates fragment_splash,
 * adds it to the parent when asked, and requires ivSplash, tvLoading and tvName to be present. The
 * nested checks run in that order, and id is set before each lookup. On failure, the
 * NullPointerException therefore names the first absent view.
 */
package m.tech.period_tracker.framework.presentation.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.ImageTextBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class SplashFragmentInflater extends FunctionReferenceImpl implements Function3 {
    public static final SplashFragmentInflater INSTANCE = new SplashFragmentInflater();

    public SplashFragmentInflater() {
        // These values only describe the referenced inflate function; invoke does not use them.
        super(3, ImageTextBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentSplashBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        boolean attachToRoot = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = R.layout.fragment_splash;
        // With false, inflate returns the new layout rather than root, and root only supplies
        // layout params.
        View inflate = p0.inflate(i, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        int id;
        AppCompatImageView viewById;
        // Example: if ivSplash and tvLoading are found but tvName is not, id is left at
        // R.id.tvName and the message ends with that view's resource name.
        if ((viewById = ViewBindings.findChildViewById(inflate, id = R.id.ivSplash)) != null) {
            TextView viewById2;
            if ((viewById2 = ViewBindings.findChildViewById(inflate, id = R.id.tvLoading)) != null) {
                TextView viewById3;
                if ((viewById3 = ViewBindings.findChildViewById(inflate, id = R.id.tvName)) != null) {
                    // The layout's root element must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new ImageTextBinding((ConstraintLayout) inflate, viewById, viewById2, viewById3);
                }
            }
        }
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
