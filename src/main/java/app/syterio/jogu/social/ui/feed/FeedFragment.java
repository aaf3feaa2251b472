/*
 * Shows one feed as a page of home. setupList wires the list, swipe-refresh and retry, and the
 * view state's posts, paging state and liked states are pushed into FeedAdapter. View-model events
 * become snackbars or navigation, and the FeedFilter travels in the arguments bundle that
 * newInstance sets. onViewCreated sets up the adapter before observing, because the observers
 * write into it, and calls the view model's observe() last.
 */
package app.syterio.jogu.social.ui.feed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.ui.FeedFilter;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom;
import app.syterio.jogu.core.data.model.ui.MainTabs;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentFeedBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.feed.adapter.FeedAdapter;
import app.syterio.jogu.social.ui.main.MainFragmentDirections;
import app.syterio.jogu.social.ui.main.MainView;
import app.syterio.jogu.ui.common.SnackbarFactory;
import app.syterio.jogu.ui.mapper.FooterStateMappingKt;

import androidx.navigation.NavDirections;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;

/**
 * One paged feed (the FeedFilter argument) as a page of home. It navigates on the main screen's
 * controller; the likes and comments lists have no destination, so those events are not observed.
 */
public final class FeedFragment extends BaseFragment<FeedViewModel, FeedViewState, FragmentFeedBinding> {

    /**
     * Mirrors a Kotlin companion object, so callers write
     * FeedFragment.Companion.newInstance(filter).
     */
    public static final Companion Companion = new Companion();

    /**
     * Bundle key shared by newInstance and getFeedFilter.
     */
    private static final String FEED_FILTER_KEY = "feed_filter_key";

    public FeedViewModelFactory viewModelFactory;

    /**
     * Created in setupList and used by every observer in observeState.
     */
    private FeedAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    public void injectDependencies() {
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public FeedViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    public FeedFilter getFeedFilter() {
        // requireArguments throws when no arguments were set, so the fragment must come from
        // newInstance; a bundle without this key gives null.
        return (FeedFilter) requireArguments().getSerializable(FEED_FILTER_KEY);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
        observeState();
        observeEvents();
        getViewModel().observe();
    }

    private void setupList() {
        // The view model is the adapter's PostListener, so clicks in rows reach it directly.
        adapter = new FeedAdapter(getViewModel());
        getBinding().recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recycler.setAdapter(adapter);
        // Swipe-to-refresh reloads through refresh(), while the try-again button asks only for the
        // next page.
        PlaceholderLayoutViewExtensionsKt.setOnSwipeRefresh(getBinding().placeholder, () -> {
            getViewModel().refresh();
            return Unit.INSTANCE;
        });
        getBinding().tryAgain.setOnClickListener(v -> getViewModel().loadNextPage());
    }

    private void observeState() {
        // Each new posts list is diffed against the shown one by FeedAdapter's callback.
        getViewState().getPosts().observe(getViewLifecycleOwner(), posts -> adapter.submitList(posts));
        // One paging state drives both the list footer, after it is mapped to a footer state, and
        // the placeholder layout around the list.
        getViewState().getPagingLoadingState().observe(getViewLifecycleOwner(), state -> {
            adapter.setFooterState(FooterStateMappingKt.toFooterState(state));
            PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(getBinding().placeholder, state);
        });
        getViewState().getPostsLikedState().observe(getViewLifecycleOwner(), likedStates -> adapter.setLikedStates(likedStates));
    }

    private void observeEvents() {
        // Network errors and other errors only show a snackbar on the screen root; nothing
        // navigates.
        observeEvent(JvmClassMappingKt.getKotlinClass(NoConnectionNavigation.class), event -> {
            SnackbarFactory.createNetworkErrorSnackbar(getBinding().getRoot(), null, false, null).show();
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(GenericErrorNavigation.class), event -> {
            SnackbarFactory.createErrorSnackbar(getBinding().getRoot(), null, null, false, null).show();
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(HashtagPostsNavigation.class), event -> {
            navigate(MainFragmentDirections.Companion.navigateToPostsForHashtag(event.getHashtag()));
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(PostDetailNavigation.class), event -> {
            navigate(MainFragmentDirections.Companion.navigateToPostDetailFragment(event.getPost().getId()));
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(UserProfileNavigation.class), event -> {
            // The profile route takes the user id as text, so 42 goes as "42".
            navigate(MainFragmentDirections.Companion.navigateToProfile(String.valueOf(event.getUserId())));
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(MyProfileNavigation.class), event -> {
            // Own posts open the profile tab of the main screen this page sits in.
            Fragment main = FragmentExtensionsKt.findParentFragment(this, fragment -> fragment instanceof MainView);
            // With no MainView ancestor, for example when this page is hosted elsewhere, the event
            // is dropped.
            if (main != null) {
                ((MainView) main).selectTab(MainTabs.PROFILE);
            }
            return Unit.INSTANCE;
        });
        observeEvent(JvmClassMappingKt.getKotlinClass(LoginRequired.class), event -> {
            // LoginRequired opens landing with LandingCalledFrom.OTHER, unlike the guest profile
            // tab, which passes PROFILE.
            navigate(MainFragmentDirections.Companion.navigateToLanding(LandingCalledFrom.OTHER));
            return Unit.INSTANCE;
        });
    }

    private void navigate(NavDirections directions) {
        // All navigation from this page goes through the extension with its default options.
        FragmentExtensionsKt.navigateTo$default(this, directions, null, null, 6, null);
    }

    public static final class Companion {
        private Companion() {
        }

        public final FeedFragment newInstance(FeedFilter feedFilter) {
            FeedFragment fragment = new FeedFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(FEED_FILTER_KEY, feedFilter);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
