/*
 * Serves as the Function3 that the report fragment's base class calls to build its binding. It
 * inflates fragment_report, adds it to the parent when asked, then looks up the required child
 * views in a fixed order. A binding is returned only when app_bar, tab, tv_report and view_pager
 * are all present. Otherwise a NullPointerException names the first id that was not found. Only
 * the tab layout and the pager are stored in the binding; app_bar and tv_report are checked for
 * presence only.
 */
package m.tech.period_tracker.framework.presentation.report;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import databinding.FragmentReportBinding;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

public final class ReportFragmentInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no state, so one shared instance serves every fragment.
     */
    public static final ReportFragmentInflater INSTANCE = new ReportFragmentInflater();

    public ReportFragmentInflater() {
        // The arity, owner class, name and signature only describe the referenced inflate
        // function; invoke does not use them.
        super(3, FragmentReportBinding.class,
                "inflate",
                "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lm/tech/period_tracker/databinding/FragmentReportBinding;",
                0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object rootArg, Object attachArg) {
        LayoutInflater p0 = (LayoutInflater) inflaterArg;
        ViewGroup root = (ViewGroup) rootArg;
        boolean attachToRoot = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(p0, "p0");
        int i = R.layout.fragment_report;
        // Passing false makes inflate return the new layout itself and use root only for layout
        // params; the layout is added to root by hand when attachToRoot is set.
        View inflate = p0.inflate(i, root, false);
        if (attachToRoot) {
            root.addView(inflate);
        }
        // id records the lookup in progress, so the exception can name whichever view was absent.
        int id;
        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.app_bar)) != null) {
            id = R.id.tab;
            TabLayout viewById = ViewBindings.findChildViewById(inflate, R.id.tab);
            if (viewById != null) {
                id = R.id.tv_report;
                AppCompatTextView viewById2 = ViewBindings.findChildViewById(inflate, R.id.tv_report);
                if (viewById2 != null) {
                    id = R.id.view_pager;
                    ViewPager2 viewById3 = ViewBindings.findChildViewById(inflate, R.id.view_pager);
                    if (viewById3 != null) {
                        // The cast requires the layout's root element to be a ConstraintLayout.
                        return new FragmentReportBinding((ConstraintLayout) inflate, viewById, viewById3);
                    }
                }
            }
        }
        else {
            // This branch covers only a missing app_bar. Example: if tab is found but tv_report is
            // not, id still holds R.id.tv_report from the step above and the message ends with its
            // resource name.
            id = R.id.app_bar;
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
