/*
 * Feeds a ViewPager2 with FeedFragment pages, one per HomeTab constant. The page count and the
 * filter for each position both come from the enum, so the count follows the enum's size.
 */
package app.syterio.jogu.social.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.syterio.jogu.common.ui.FeedFilter;
import app.syterio.jogu.social.ui.feed.FeedFragment;
import app.syterio.jogu.social.ui.home.HomeViewState;

/**
 * One feed page per HomeTab, in the enum's order; both feeds are shown whatever the login state.
 */
public final class HomeTabsAdapter extends FragmentStateAdapter {

    public enum HomeTab {
        FOLLOWING_POSITION,
        POPULAR_POSITION
    }

    public HomeTabsAdapter(HomeViewState viewState, Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return HomeTab.values().length;
    }

    @Override
    public Fragment createFragment(int position) {
        // Position 0 gives FOLLOWING and every other valid position gives POPULAR. A position
        // outside the enum throws ArrayIndexOutOfBoundsException.
        FeedFilter filter = HomeTab.values()[position] == HomeTab.FOLLOWING_POSITION ? FeedFilter.FOLLOWING : FeedFilter.POPULAR;
        return FeedFragment.Companion.newInstance(filter);
    }
}
