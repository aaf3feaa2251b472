/*
 * Supplies tab titles to TabLayoutMediator. It maps each tab position to a SearchPageAdapter.Page
 * by its ordinal and sets that page's string resource. It holds no state and is used as a single
 * shared instance by SearchFragment.setupTabs.
 */
package app.syterio.jogu.social.ui.search;

import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.search.pager.SearchPageAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;

final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public static final TabConfigurator instance = new TabConfigurator();


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        Intrinsics.checkNotNullParameter(tab, "tab");

        int titleRes;
        // The position indexes Page.values() by ordinal, so the enum order must match the pager's
        // page order. A position at or beyond the number of constants throws
        // ArrayIndexOutOfBoundsException.
        switch (SearchPageAdapter.Page.values()[position]) {
            case TAGS_POSITION:
                titleRes = R.string.search_tab_hashtags;
                break;

            case PEOPLE_POSITION:
                titleRes = R.string.search_tab_users;
                break;

            default:
                // Any Page other than TAGS_POSITION or PEOPLE_POSITION throws here instead of
                // leaving the tab without a title.
                throw new NoWhenBranchMatchedException();
        }

        tab.setText(titleRes);
    }
}
