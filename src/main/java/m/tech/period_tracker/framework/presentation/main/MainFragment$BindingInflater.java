/*
 * Inflates the main fragment's layout and wraps it in a binding, acting as a three-argument
 * function (inflater, parent, attach flag) handed to the fragment's base class. It checks four
 * required child views in a fixed order and fails on the first one missing. Only the root, the
 * bottom app bar and the floating button are passed on to the binding.
 */
package m.tech.period_tracker.framework.presentation.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBindings;

import app.ui.binding.BottomBarBinding;

import kotlin.jvm.functions.Function3;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MainFragment$BindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final MainFragment$BindingInflater INSTANCE = new MainFragment$BindingInflater();

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Bridges the generic Kotlin call to the typed overload; other argument types fail with
        // ClassCastException, and a null third argument fails on unboxing.
        return this.invoke((LayoutInflater) p0, (ViewGroup) p1, (boolean) p2);
    }

    /**
     * Function-reference metadata: arity 3, owner class, name and JVM signature; the invoke below
     * does not read it.
     */
    public MainFragment$BindingInflater() {
        super(3, BottomBarBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentMainBinding;", 0);
    }

    public final BottomBarBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflated with attach false so the layout root comes back rather than the parent;
        // attachment is done explicitly, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Id reported when a required child view is missing
        int missingId = R.id.bottomAppBar;
        BottomAppBar bottomAppBar = (BottomAppBar) ViewBindings.findChildViewById(root, R.id.bottomAppBar);
        // Each view found moves missingId on to the next view checked, so the error names the
        // first one absent: app bar present but bottom_nav_view absent leaves missingId at
        // bottom_nav_view.
        if (bottomAppBar != null) {
            missingId = R.id.bottom_nav_view;
            if ((BottomNavigationView) ViewBindings.findChildViewById(root, R.id.bottom_nav_view) != null) {
                missingId = R.id.fab;
                FloatingActionButton fab = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.fab);
                if (fab != null) {
                    missingId = R.id.nav_host;
                    if ((FragmentContainerView) ViewBindings.findChildViewById(root, R.id.nav_host) != null) {
                        // The root must be a CoordinatorLayout or the cast throws.
                        CoordinatorLayout layout = (CoordinatorLayout) root;
                        return new BottomBarBinding(layout, bottomAppBar, fab);
                    }
                }
            }
        }
        String missingIdName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
