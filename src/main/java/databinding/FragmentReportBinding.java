/*
 * Groups the report screen's TabLayout and ViewPager2 with their ConstraintLayout root.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding of fragment_report: the tab strip and the pager of the report screen.
 */
public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Public and unchecked, so whoever builds it must supply views from one inflated
     * fragment_report, all non-null as annotated.
     */
    public FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
