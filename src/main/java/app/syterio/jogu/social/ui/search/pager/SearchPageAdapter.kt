/*
 * Hands ViewPager2 one fragment per search tab, with the position taken as the Page ordinal.
 */
package app.syterio.jogu.social.ui.search.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsFragment
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersFragment

/** The search result tabs, one page per Page in its declaration order. */
class SearchPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    enum class Page {
        TAGS_POSITION,
        PEOPLE_POSITION
    }

    override fun getItemCount(): Int = Page.values().size

    /**
     * Returns a new fragment on every call, as FragmentStateAdapter requires. Position 0 is
     * hashtags and 1 is people. A new Page needs a branch here.
     */
    override fun createFragment(position: Int): Fragment = when (Page.values()[position]) {
        Page.TAGS_POSITION -> SearchHashtagsFragment()
        Page.PEOPLE_POSITION -> SearchUsersFragment()
    }
}
