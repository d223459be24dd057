package report;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cycle.CycleFragment;

import m.tech.period_tracker.framework.presentation.report.timelines.TimelinesFragment;

/**
 * The report screen's two pages, in the order of its tab titles: 0 is the cycle report, 1 the
 * timelines.
 */
public final class ReportPagerAdapter extends FragmentStateAdapter {

    public ReportPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new CycleFragment() : new TimelinesFragment();
    }
}
