package common;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * Names each tab after the title at its position. The int is the number R8 gave this lambda among
 * the merged ones; it selects nothing here.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final List<String> titles;

    public TabTitleStrategy(int lambdaId, List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(titles.get(position));
    }
}
