/*
 * Fills the profile screen from ProfileViewState and forwards button taps and pull-to-refresh to
 * ProfileViewModel. The constructor casts the looked-up views in the order given to ids(). bind()
 * runs its body only once, after the view model, the view state and the lifecycle owner are all
 * set. It picks the buttons for the own or another profile, attaches the listeners, and then
 * observes the user, the followers count, the user state and the app bar's collapse, each tied to
 * the owner's lifecycle.
 */
package app.syterio.jogu.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.NumberExtensionsKt;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.social.BR;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.ui.profile.ProfileViewModel;
import app.syterio.jogu.social.ui.profile.ProfileViewState;

import com.fivehundredpx.android.blur.BlurringView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of fragment_profile: the views ProfileFragment reads, the header filled from the view
 * state, and the buttons that go to the view model. Settings and the avatar (which opens the
 * editor) belong to the own profile; follow and options to another user's.
 */
public class FragmentProfileBinding extends SocialBinding {

    public final View errorLocation;
    public final View arrowBack;
    public final BlurringView blurringView;
    public final View blurredView;
    public final ImageView backgroundImage;
    public final ImageView avatar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final AppBarLayout appBar;
    public final SwipeRefreshLayout refresh;
    public final TextView username;
    public final TextView bio;
    public final TextView designsCount;
    public final TextView followersCount;
    public final TextView followingCount;
    public final Button follow;
    public final Button options;
    public final Button settings;

    /**
     * Guards bind(): once this is true, rebinds do nothing, so listeners and observers are
     * attached only once per binding.
     */
    private boolean observing;

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        // Each id maps to its position plus one, from errorLocation at 1 to settings at 18,
        // matching the casts below.
        super(bindingComponent, root, ids(R.id.errorLocation, R.id.arrowBack, R.id.blurringView, R.id.blurredView,
                R.id.backgroundImage, R.id.avatar, R.id.tabLayout, R.id.viewPager, R.id.appBar, R.id.refresh,
                R.id.username, R.id.bio, R.id.designsCount, R.id.followersCount, R.id.followingCount, R.id.follow,
                R.id.options, R.id.settings));
        errorLocation = (View) views[1];
        arrowBack = (View) views[2];
        blurringView = (BlurringView) views[3];
        blurredView = (View) views[4];
        backgroundImage = (ImageView) views[5];
        avatar = (ImageView) views[6];
        tabLayout = (TabLayout) views[7];
        viewPager = (ViewPager2) views[8];
        appBar = (AppBarLayout) views[9];
        refresh = (SwipeRefreshLayout) views[10];
        username = (TextView) views[11];
        bio = (TextView) views[12];
        designsCount = (TextView) views[13];
        followersCount = (TextView) views[14];
        followingCount = (TextView) views[15];
        follow = (Button) views[16];
        options = (Button) views[17];
        settings = (Button) views[18];
    }

    @Override
    protected void bind() {
        final ProfileViewModel viewModel = variable(BR.viewModel);
        final ProfileViewState viewState = variable(BR.viewState);
        LifecycleOwner owner = getLifecycleOwner();
        if (viewModel == null || viewState == null || owner == null || observing) {
            return;
        }
        observing = true;
        // Read once, not observed: the buttons and the avatar click are fixed at this first bind,
        // so isOwnProfile must already hold its value here.
        boolean own = viewState.isOwnProfile().getValue();
        ViewExtensionsKt.setVisible(settings, own);
        ViewExtensionsKt.setVisible(follow, !own);
        ViewExtensionsKt.setVisible(options, !own);
        arrowBack.setOnClickListener(v -> viewModel.onBackClicked());
        settings.setOnClickListener(v -> viewModel.onSettingsClicked());
        follow.setOnClickListener(v -> viewModel.onFollowClicked());
        options.setOnClickListener(v -> viewModel.onOptionsClicked());
        // Only the own profile gets an avatar listener; on another user's profile the avatar has
        // none.
        if (own) {
            avatar.setOnClickListener(v -> viewModel.onAvatarClicked());
        }
        refresh.setOnRefreshListener(viewModel::onRefresh);
        viewState.getUser().observe(owner, user -> {
            username.setText(user.getUsername());
            bio.setText(user.getBio());
            // Each count text is the count string, one space, then the label resource, e.g. "12" +
            // " " + the designs label; the following count is built the same way.
            designsCount.setText(user.getNumberDesignsString() + " " + getRoot().getContext().getString(R.string.profile_designs));
            followingCount.setText(user.getNumberFollowingString() + " " + getRoot().getContext().getString(R.string.profile_following));
            // The button label switches with the follow relation each time a user is emitted.
            follow.setText(user.isFollowedByCurrentUser() ? R.string.profile_unfollow : R.string.profile_follow);
        });
        // The followers count comes from its own LiveData, not from user, and goes through
        // formatCount before the label is appended.
        viewState.getFollowersCount().observe(owner, count -> followersCount.setText(
                NumberExtensionsKt.formatCount(count) + " " + getRoot().getContext().getString(R.string.profile_followers)));
        // The spinner shows while the user state is empty and stops once it holds something.
        viewState.getUserState().observe(owner, state -> refresh.setRefreshing(state.isEmpty()));
        // Pull-to-refresh is disabled while the app bar is collapsed and enabled again once it
        // expands.
        viewState.getAppBarCollapsed().observe(owner, collapsed -> refresh.setEnabled(!collapsed));
    }
}
