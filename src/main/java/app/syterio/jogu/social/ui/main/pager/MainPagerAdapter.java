/*
 * Builds the three main pages for a ViewPager2. The login flag is taken once from MainViewState in
 * the constructor. It decides what HomeFragment is told and whether the third page is the own
 * profile or the guest profile.
 */
package app.syterio.jogu.social.ui.main.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.syterio.jogu.social.ui.guestprofile.GuestProfileFragment;
import app.syterio.jogu.social.ui.home.HomeFragment;
import app.syterio.jogu.social.ui.main.MainViewState;
import app.syterio.jogu.social.ui.profile.ProfileFragment;
import app.syterio.jogu.social.ui.store.StoreFragment;

/**
 * The main screen's pages at the positions MainFragment gives its tabs: HOME 0, STORE 1, PROFILE 2.
 * The login state is read when the adapter is built, so a new adapter follows a changed state.
 */
public final class MainPagerAdapter extends FragmentStateAdapter {

    private final boolean isUserLoggedIn;

    public MainPagerAdapter(MainViewState viewState, Fragment fragment) {
        super(fragment);
        // Null and false both count as logged out, because Boolean.TRUE.equals(null) is false.
        this.isUserLoggedIn = Boolean.TRUE.equals(viewState.isUserLoggedIn().getValue());
    }

    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return HomeFragment.Companion.newInstance(isUserLoggedIn);
            case 1:
                return new StoreFragment();
            case 2:
                return isUserLoggedIn ? ownProfilePage() : new GuestProfileFragment();
            default:
                // Only 0 to 2 are valid, matching getItemCount; any other position throws
                // IllegalStateException.
                throw new IllegalStateException("Unexpected page: " + position);
        }
    }

    /**
     * The logged-in user's profile.
     */
    private Fragment ownProfilePage() {
        return ProfileFragment.companion.newInstance();
    }
}
