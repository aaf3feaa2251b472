/*
 * Labels each tab for the home pager. TabLayoutMediator calls onConfigureTab with a position,
 * which is mapped to a HomeTabsAdapter.HomeTab and then to a string resource.
 */
package app.syterio.jogu.social.ui.home;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.home.adapter.HomeTabsAdapter;

import kotlin.NoWhenBranchMatchedException;

final class HomeTabConfigurer implements TabLayoutMediator.TabConfigurationStrategy {
    public static final HomeTabConfigurer INSTANCE = new HomeTabConfigurer();

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position indexes the enum's declaration order. A position past the last constant
        // throws ArrayIndexOutOfBoundsException, and a constant without a case throws
        // NoWhenBranchMatchedException.
        HomeTabsAdapter.HomeTab homeTab = HomeTabsAdapter.HomeTab.values()[position];
        int textRes;
        switch (homeTab) {
            case FOLLOWING_POSITION:
                textRes = R.string.following_tab;
                break;
            case POPULAR_POSITION:
                textRes = R.string.popular_tab;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        tab.setText(textRes);
    }
}
