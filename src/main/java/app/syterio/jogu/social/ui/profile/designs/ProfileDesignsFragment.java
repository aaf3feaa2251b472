/*
 * A BaseFragment for one profile tab. newInstance packs the tab and the user id into the
 * arguments, and injectDependencies fills viewModelFactory. onViewCreated builds the grid, feeds
 * it the view state's paged posts and loading state, and turns PostClicked events into navigation.
 * The getters read the tab and the user id back from the arguments on each call, so they come back
 * with the arguments when the fragment is re-created.
 */
package app.syterio.jogu.social.ui.profile.designs;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.ui.GridSpacingItemDecoration;
import app.syterio.jogu.common.view.PlaceholderLayoutViewExtensionsKt;
import app.syterio.jogu.core.data.model.ui.ProfileTab;
import app.syterio.jogu.grid.GridSpanSizeLookupKt;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.databinding.FragmentProfileDesignsBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.common.posts.PostsAdapter;
import app.syterio.jogu.social.ui.main.MainFragment;
import app.syterio.jogu.social.ui.main.MainFragmentDirections;
import app.syterio.jogu.social.ui.profile.ProfileNavDirections;
import app.syterio.jogu.ui.mapper.FooterStateMappingKt;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * One tab of a profile's pager: the paged grid of the user's created (or the signed-in user's
 * liked) posts. A post opens its detail.
 */
public final class ProfileDesignsFragment extends BaseFragment<ProfileDesignsViewModel, ProfileDesignsViewState, FragmentProfileDesignsBinding>
        implements ProfileDesignsView {

    /**
     * Public so the injector can set it; it stays null until injectDependencies runs.
     */
    public ProfileDesignsViewModelFactory viewModelFactory;

    /**
     * Created in onViewCreated, so each new view gets a new adapter.
     */
    private PostsAdapter<ProfileDesignsViewModel> adapter;

    public static ProfileDesignsFragment newInstance(ProfileTab tab, String userId) {
        ProfileDesignsFragment fragment = new ProfileDesignsFragment();
        Bundle arguments = new Bundle();
        // The enum is stored as a Serializable, and getTab casts it back.
        arguments.putSerializable("tab", tab);
        // May be null; getUserId then returns null.
        arguments.putString("user_id", userId);
        fragment.setArguments(arguments);
        return fragment;
    }

    public ProfileTab getTab() {
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        return (ProfileTab) requireArguments().getSerializable("tab");
    }

    public String getUserId() {
        return requireArguments().getString("user_id");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_designs;
    }

    @Override
    public void injectDependencies() {
        // Builds a new component from this fragment and the social subcomponent and injects into
        // this fragment, which sets viewModelFactory.
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    @Override
    public ProfileDesignsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the view model as the adapter's item listener, so taps on posts reach it.
        adapter = new PostsAdapter<>(getViewModel());
        RecyclerView recycler = getBinding().recycler;
        // The layout manager, the span lookup and the spacing decoration all use this one span
        // count, so they agree on the number of columns.
        int spanCount = getResources().getInteger(R.integer.profile_designs_span_count);
        GridLayoutManager manager = new GridLayoutManager(requireContext(), spanCount);
        // The lookup is built from this adapter and span count and decides how many columns each
        // item spans.
        manager.setSpanSizeLookup(GridSpanSizeLookupKt.createSpanSizeLookup(adapter, spanCount));
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, getResources().getDimensionPixelSize(R.dimen.profile_designs_spacing), false));
        recycler.setAdapter(adapter);
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are added again for the next view.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getPosts(), getViewLifecycleOwner(), posts -> {
            adapter.submitList(posts);
            return Unit.INSTANCE;
        });
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getLoadingState(), getViewLifecycleOwner(), state -> {
            // One paging state drives both the placeholder and the adapter footer, so the two
            // always show the same state.
            PlaceholderLayoutViewExtensionsKt.bindPagingLoadingState(getBinding().placeholder, state);
            adapter.setFooterState(FooterStateMappingKt.toFooterState(state));
            return Unit.INSTANCE;
        });
        this.<PostClicked>observeEvent(Reflection.getOrCreateKotlinClass(PostClicked.class), event -> {
            // The detail screen is given only the post id.
            int postId = event.getPost().getId();
            // Inside the main screen the main graph's action is used, as the profile page does.
            boolean inMain = FragmentExtensionsKt.findParentFragment(this, fragment -> fragment instanceof MainFragment) != null;
            // Example: inside MainFragment's pager this uses MainFragmentDirections; opened on its
            // own, it uses ProfileNavDirections. Both receive the same post id.
            NavDirections directions = inMain ? MainFragmentDirections.Companion.navigateToPostDetailFragment(postId)
                    : ProfileNavDirections.Companion.navigateToPostDetailFragment(postId);
            // Only the directions are passed; navigateTo's other parameters keep their defaults.
            FragmentExtensionsKt.navigateTo$default(this, directions, null, null, 6, null);
            return Unit.INSTANCE;
        });
    }
}
