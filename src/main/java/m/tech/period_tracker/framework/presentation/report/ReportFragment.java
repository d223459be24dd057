/*
 * Builds the report screen: a horizontal pager filled by ReportPagerAdapter, and a tab strip
 * labelled from two localized titles. The constructor hands the base class the inflater that
 * creates the view binding. onViewCreated then gives the pager its adapter before a
 * TabLayoutMediator links the tabs to it, because attach reads that adapter to create the tabs.
 * Last, the tab indicator is moved to the pager's current page.
 */
package m.tech.period_tracker.framework.presentation.report;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.TabTitleStrategy;

import databinding.FragmentReportBinding;

import java.util.ArrayList;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import m.tech.period_tracker.framework.presentation.common.BaseFragment;
import report.ReportPagerAdapter;

public final class ReportFragment extends BaseFragment {

    public ReportFragment() {
        // The shared inflater lets the base class create the FragmentReportBinding that the
        // `binding` field holds later.
        super(ReportFragmentInflater.INSTANCE);
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");

        // The list order sets each tab's label by position: index 0 is the cycle title and index 1
        // is the timelines title.
        ArrayList<String> titles = new ArrayList<>();
        String s0 = getString(R.string.report_cycle);
        Intrinsics.checkNotNullExpressionValue(s0, "getString(R.string.report_cycle)");
        titles.add(s0);
        String s1 = getString(R.string.report_timelines);
        Intrinsics.checkNotNullExpressionValue(s1, "getString(R.string.report_timelines)");
        titles.add(s1);

        FragmentReportBinding reportBinding = (FragmentReportBinding) binding;
        // These null checks guard only the pager setup; the checkNotNull calls below throw a
        // NullPointerException if the binding is null.
        if (reportBinding != null) {
            ViewPager2 pager = reportBinding.viewPager;
            if (pager != null) {
                pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                pager.setAdapter(new ReportPagerAdapter(this));
            }
        }

        Intrinsics.checkNotNull(binding);
        TabLayout tabLayout = ((FragmentReportBinding) binding).tab;
        Intrinsics.checkNotNull(binding);
        ViewPager2 viewPager = ((FragmentReportBinding) binding).viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new TabTitleStrategy(6, titles)
        );

        // Attach the mediator so the tabs follow the pager and its adapter
        mediator.attach();

        // Arguments are position, offset 0 and true for updating both the selected tab and the
        // indicator. On first creation the current item is 0, so the first tab is selected.
        tabLayout.setScrollPosition(
                viewPager.getCurrentItem(),
                0f,
                true,
                true
        );
    }
}
