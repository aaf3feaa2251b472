/*
 * Pages of a profile for ViewPager2. Each position maps to the ProfileTab constant at that index
 * and becomes a ProfileDesignsFragment for the given userId.
 */
package app.syterio.jogu.social.ui.profile.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.social.ui.profile.designs.ProfileDesignsFragment;

/**
 * One designs page per profile tab, in ProfileTab order. Another user's profile shows only the
 * created tab: the liked list the API gives is always the signed-in user's.
 */
public final class ProfilePagerAdapter extends FragmentStateAdapter {

    private final boolean ownProfile;
    private final String userId;

    public ProfilePagerAdapter(Boolean ownProfile, String userId, Fragment fragment) {
        super(fragment);
        // Unboxed here, so a null ownProfile throws NullPointerException.
        this.ownProfile = ownProfile;
        this.userId = userId;
    }

    @Override
    public int getItemCount() {
        // Another user's profile gets a single page, position 0, which holds the first ProfileTab
        // constant.
        return ownProfile ? ProfileTab.values().length : 1;
    }

    @Override
    public Fragment createFragment(int position) {
        return ProfileDesignsFragment.newInstance(ProfileTab.values()[position], userId);
    }
}
