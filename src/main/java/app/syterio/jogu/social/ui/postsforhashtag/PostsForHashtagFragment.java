/*
 * Shows a paged grid of posts taken from the view state. The loading state drives the adapter
 * footer, and errors go to an injected snackbar handler whose retry calls the view model's
 * onReloadClicked. Back and post-click events from the view model navigate back or to a post
 * detail screen, and reaching the top of the list is written back into the view state. The
 * injected fields must be set by injectDependencies before any setup in onViewCreated runs,
 * because their getters throw while they are unset.
 */
package app.syterio.jogu.social.ui.postsforhashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.syterio.jogu.grid.GridSpanSizeLookupKt;
import app.syterio.jogu.common.loading.state.PagingState;
import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.extensions.RecyclerViewExtensionsKt;
import app.syterio.jogu.common.extensions.ViewExtensionsKt;
import app.syterio.jogu.common.ui.GridSpacingItemDecoration;
import app.syterio.jogu.common.ui.PlaceholderLayoutView;
import app.syterio.jogu.core.data.model.api.PostBase;
import app.syterio.jogu.ui.mapper.FooterStateMappingKt;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentPostsForHashtagBinding;
import app.syterio.jogu.social.ui.common.posts.PostsAdapter;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public final class PostsForHashtagFragment extends BaseFragment<PostsForHashtagViewModel, PostsForHashtagViewState, FragmentPostsForHashtagBinding> implements PostsForHashtagView {
    private HashMap viewCache;
    /**
     * The adapter is built on first use, so getViewModel() is only called once the base fragment
     * can supply a view model; the same instance then serves the recycler and every observer.
     */
    private final Lazy adapterLazy;
    private final int layoutResId;
    /**
     * Both public fields are filled by the injection in injectDependencies and stay null until
     * then.
     */
    public PostsForHashtagViewModelFactory viewModelFactory;
    public SnackbarErrorHandler snackbarErrorHandler;

    public PostsForHashtagFragment() {
        final class AdapterLazyInitializer extends Lambda<PostsAdapter<PostsForHashtagViewModel>> implements Function0<PostsAdapter<PostsForHashtagViewModel>> {
            AdapterLazyInitializer() {
                super(0);
            }

            @Override
            public final PostsAdapter<PostsForHashtagViewModel> invoke() {
                return new PostsAdapter<>(PostsForHashtagFragment.this.getViewModel());
            }
        }
        this.adapterLazy = LazyKt.lazy(new AdapterLazyInitializer());
        this.layoutResId = R.layout.fragment_posts_for_hashtag;
    }

    /**
     * Gives the snackbar handler two things: the view state's error stream, and a way to build the
     * views and retry action it needs.
     */
    private final void bindSnackbarErrorHandler() {
        SnackbarErrorHandler errorHandler;

        errorHandler = this.snackbarErrorHandler;
        // Reading the handler before injection throws UninitializedPropertyAccessException instead
        // of failing later with a null pointer.
        if (errorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarErrorHandler");
            throw null;
        }
        errorHandler.setErrorData(new SnackbarErrorHandler.ErrorData() {
            // The arguments are rebuilt on each call, so they point at the binding that is current
            // at that time.
            public SnackbarErrorHandler.Arguments getArguments() {
                PlaceholderLayoutView placeholder;
                Function0<Unit> retryAction;
                FragmentPostsForHashtagBinding binding = PostsForHashtagFragment.this.getBinding();
                placeholder = binding.placeholder;
                Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                binding = PostsForHashtagFragment.this.getBinding();
                final class RetryAction extends Lambda<Unit> implements Function0<Unit> {
                    RetryAction() {
                        super(0);
                    }

                    public final void retry() {
                        // Retrying reuses the view model's reload logic, which either retries the
                        // failed page or calls onLoadCompleted.
                        PostsForHashtagFragment.this.getViewModel().onReloadClicked();
                    }

                    @Override
                    public Unit invoke() {
                        retry();
                        return Unit.INSTANCE;
                    }
                }
                retryAction = new RetryAction();
                return new SnackbarErrorHandler.Arguments(placeholder, binding.content, null, false, retryAction, 12, null);
            }

            public LiveData<PagingState> getErrors() {
                return PostsForHashtagFragment.this.getViewState().getErrorState();
            }
        });
    }

    /**
     * The first call here runs the lazy initializer and constructs the adapter.
     */
    private final PostsAdapter<PostsForHashtagViewModel> getAdapter() {
        return (PostsAdapter) adapterLazy.getValue();
    }

    private final void setupScrolledToTopListener() {
        RecyclerView recycler;

        recycler = getBinding().recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
        final class RecyclerRefreshListener extends Lambda implements Function1 {
            RecyclerRefreshListener() {
                super(1);
            }

            /**
             * The scroll callback only forwards the scrolledToTop flag to the view state. Reloading
             * is not started from here.
             */
            public final void invoke(boolean scrolledToTop) {
                PostsForHashtagFragment.this.getViewState().getScrolledToTop().setValue(scrolledToTop);
            }

            @Override
            public Object invoke(Object value) {
                invoke(((Boolean) value).booleanValue());
                return Unit.INSTANCE;
            }
        }
        // The extension calls the listener with a boolean each time the recycler's state at the
        // vertical start changes.
        RecyclerViewExtensionsKt.onVerticalStartReachedStateChanged(recycler, new RecyclerRefreshListener());
    }

    /**
     * Sets up the recycler as a grid. The span count resource is read once and passed to the
     * layout manager, the span-size lookup and the spacing decoration so that all three agree. For
     * example, a span count of 3 gives 3 span units per row, and the decoration spaces items for 3
     * columns.
     */
    private final void setupRecycler() {
        RecyclerView recycler;
        int spanCount;
        GridLayoutManager manager;
        Context context;
        int spacing;

        recycler = getBinding().recycler;
        recycler.setAdapter(getAdapter());
        spanCount = recycler.getResources().getInteger(R.integer.posts_grid_span_count);
        manager = new GridLayoutManager(requireContext(), spanCount);
        // The lookup gets the adapter so that span sizes can depend on the items it holds.
        manager.setSpanSizeLookup(GridSpanSizeLookupKt.createSpanSizeLookup(getAdapter(), spanCount));
        recycler.setLayoutManager(manager);
        context = recycler.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The spacing is read as a whole pixel size, because the decoration works in pixels.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.posts_grid_spacing);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false));
    }

    /**
     * Ties the toolbar's elevation animation to the scroll of the recycler, so both views must
     * already exist in the binding.
     */
    private final void setupToolbarScroll() {
        MaterialToolbar toolbar;
        RecyclerView recycler;

        FragmentPostsForHashtagBinding binding = getBinding();
        toolbar = binding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        binding = getBinding();
        recycler = binding.recycler;
        Intrinsics.checkNotNullExpressionValue(recycler, "binding.recycler");
        ViewExtensionsKt.setLiftOnElevationAnimation(toolbar, recycler);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap;

        hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    /**
     * This throws if called before injection, so the base fragment can only create the view model
     * after injectDependencies has run.
     */
    @Override
    public PostsForHashtagViewModelFactory getViewModelFactory() {
        PostsForHashtagViewModelFactory postsForHashtagViewModelFactory;

        postsForHashtagViewModelFactory = viewModelFactory;
        if (postsForHashtagViewModelFactory != null) {
            return postsForHashtagViewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }

    @Override
    public void injectDependencies() {
        // Builds the social component from this fragment and the shared social subcomponent, then
        // fills the injected fields of this instance.
        DaggerSocialComponent.factory().create(this, getSocialSubcomponent()).inject(this);
    }

    /**
     * Registers handlers for the two event types the view model sends. A back click pops the
     * navigation stack, and a post click opens the post detail screen.
     */
    private final void observeEvents() {
        final class EventObserver extends Lambda implements Function1 {
            EventObserver() {
                super(1);
            }

            public final void invoke(BackClickedEvent it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FragmentExtensionsKt.navigateBack(PostsForHashtagFragment.this);
            }

            @Override
            public Object invoke(Object value) {
                invoke((BackClickedEvent) value);
                return Unit.INSTANCE;
            }
        }
        observeEvent(JvmClassMappingKt.getKotlinClass(BackClickedEvent.class), new EventObserver());
        final class NavigationEventObserver extends Lambda implements Function1 {
            NavigationEventObserver() {
                super(1);
            }

            public final void invoke(PostClickedEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                // Only the post's id is passed to the detail destination; the rest of the post
                // object is not carried over.
                FragmentExtensionsKt.navigateTo$default(PostsForHashtagFragment.this, PostsForHashtagFragmentDirections.Companion.navigateToPostDetail(event.getPost().getId()), null, null, 6, null);
            }

            @Override
            public Object invoke(Object value) {
                invoke((PostClickedEvent) value);
                return Unit.INSTANCE;
            }
        }
        observeEvent(JvmClassMappingKt.getKotlinClass(PostClickedEvent.class), new NavigationEventObserver());
    }

    private final void observeLoadingState() {
        final class LoadingStateObserver extends Lambda implements Function1 {
            LoadingStateObserver() {
                super(1);
            }

            /**
             * Each loading state is mapped to a footer state, so the footer shown below the posts
             * follows loading progress and errors.
             */
            public final void invoke(PagingState loadingState) {
                PostsForHashtagFragment.this.getAdapter().setFooterState(FooterStateMappingKt.toFooterState(loadingState));
            }

            @Override
            public Object invoke(Object value) {
                invoke((PagingState) value);
                return Unit.INSTANCE;
            }
        }
        // The fragment is the lifecycle owner, so updates stop when it is no longer active, and
        // null values never reach the observer.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getLoadingState(), this, new LoadingStateObserver());
    }

    private final void observePosts() {
        final class PostsObserver extends Lambda implements Function1 {
            PostsObserver() {
                super(1);
            }

            public final void invoke(PagedList<PostBase> posts) {
                Intrinsics.checkNotNullParameter(posts, "posts");
                // Each emitted paged list replaces the adapter's current list.
                PostsForHashtagFragment.this.getAdapter().submitList(posts);
            }

            @Override
            public Object invoke(Object value) {
                invoke((PagedList) value);
                return Unit.INSTANCE;
            }
        }
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getPosts(), this, new PostsObserver());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown, so the view cache is emptied once the view is gone.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The recycler gets its adapter and layout before the posts are observed, so the first
        // emitted list lands in a configured grid.
        setupRecycler();
        setupToolbarScroll();
        observePosts();
        bindSnackbarErrorHandler();
        observeLoadingState();
        observeEvents();
        // The scroll listener is attached last, after the recycler has its adapter and layout
        // manager.
        setupScrolledToTopListener();
    }
}
