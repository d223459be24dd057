package m.tech.period_tracker.framework.presentation.report;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cc.k_2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import common.TabTitleStrategy;

import databinding.FragmentReportBinding;

import java.util.ArrayList;

import perioddairy.periodtracker.periodcalendar.ovulationtracker.preiod.R;

import report.BaseFragment;
import report.ReportPagerAdapter;

public final class ReportFragment extends BaseFragment {

    public ReportFragment() {
        super(ReportFragmentInflater.INSTANCE);
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public final void onViewCreated(View view) {
        k_2.f(view, "view");

        // Titles are labelled by position, so this order must match the adapter's pages: index 0
        // is the cycle report, index 1 the timelines.
        ArrayList<String> titles = new ArrayList<>();
        String s0 = getString(R.string.report_cycle);
        k_2.e(s0, "getString(R.string.report_cycle)");
        titles.add(s0);
        String s1 = getString(R.string.report_timelines);
        k_2.e(s1, "getString(R.string.report_timelines)");
        titles.add(s1);

        // The adapter must be set before the mediator is attached below, which throws if the pager
        // has none.
        FragmentReportBinding reportBinding = (FragmentReportBinding) binding;
        if (reportBinding != null) {
            ViewPager2 pager = reportBinding.viewPager;
            if (pager != null) {
                pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                pager.setAdapter(new ReportPagerAdapter(this));
            }
        }

        k_2.c(binding);
        TabLayout tabLayout = ((FragmentReportBinding) binding).tab;
        k_2.c(binding);
        ViewPager2 viewPager = ((FragmentReportBinding) binding).viewPager;
        TabLayoutMediator mediator = new TabLayoutMediator(
                tabLayout,
                viewPager,
                new TabTitleStrategy(6, titles)
        );

        // Attach the mediator so the tabs follow the pager and its adapter
        if (mediator.e) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        if ((mediator.d = viewPager.getAdapter()) == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        mediator.e = true;
        TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback =
                new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
        viewPager.s.a.add(pageChangeCallback);
        TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener =
                new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true);
        // The tab listener is added only if an equal one is not already registered, so tab
        // selection is not handled twice.
        if (!tabLayout.e0.contains(tabSelectedListener)) {
            tabLayout.e0.add(tabSelectedListener);
        }
        TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
        mediator.d.a_5.registerObserver(adapterObserver);
        mediator.a();

        // Once attached, the tab indicator is moved to the pager's current page so both start on
        // the same item.
        tabLayout.m(
                viewPager.getCurrentItem(),
                0f,
                true,
                true,
                true
        );
    }
}
