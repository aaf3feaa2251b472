package app.syterio.jogu.social.ui.postsforhashtag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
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
import app.syterio.jogu.social.base.fragment.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentPostsForHashtagBinding;
import app.syterio.jogu.social.ui.common.posts.PostsAdapter;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import com.google.android.material.appbar.MaterialToolbar;

import kotlin.Unit;

import java.util.HashMap;

/**
 * Grid of posts for one hashtag. It wires paging footer, error snackbar with retry,
 * pull-to-refresh, and navigation to post detail or back, all driven by the view model and view
 * state.
 */
public final class PostsForHashtagFragment extends BaseFragment<PostsForHashtagViewModel, PostsForHashtagViewState, FragmentPostsForHashtagBinding> implements PostsForHashtagView {
    private HashMap viewCache;
    /**
     * All adapter access goes through getAdapter(), which reads this holder. The adapter set on
     * the recycler must be the same one that later receives posts and footer states.
     */
    private final h.h_2 adapterLazy;
    private final int layoutResId;
    /**
     * Both public fields must be assigned before getViewModelFactory() or onViewCreated runs,
     * because reading either one while it is unset ends in a throw.
     */
    public PostsForHashtagViewModelFactory viewModelFactory;
    public SnackbarErrorHandler snackbarErrorHandler;

    public PostsForHashtagFragment() {
        h.h_2 lazy;

        final class AdapterLazyInitializer extends h.h0.d.r implements h.h0.c.a<PostsAdapter<PostsForHashtagViewModel>> {
            AdapterLazyInitializer() {
                super(0);
            }

            @Override
            public final PostsAdapter<PostsForHashtagViewModel> b() {
                return new PostsAdapter<>(PostsForHashtagFragment.this.N1());
            }
        }
        lazy = h.j.b(new AdapterLazyInitializer());
        this.adapterLazy = lazy;
        this.layoutResId = R.layout.fragment_posts_for_hashtag;
    }

    private final void bindSnackbarErrorHandler() {
        SnackbarErrorHandler errorHandler;

        errorHandler = this.snackbarErrorHandler;
        // An unset handler is never bound. This branch always ends in a throw.
        if (errorHandler == null) {
            h.h0.d.q.k("snackbarErrorHandler");
            throw null;
        }
        errorHandler.bind(new SnackbarErrorHandler.Config() {
            public SnackbarErrorHandler.Arguments getArguments() {
                PlaceholderLayoutView placeholder;
                h.h0.c.a<Unit> retryAction;
                FragmentPostsForHashtagBinding binding = PostsForHashtagFragment.this.R1();
                placeholder = binding.placeholder;
                h.h0.d.q.b(placeholder, "binding.placeholder");
                binding = PostsForHashtagFragment.this.R1();
                // Retry delegates to the view model's onReloadClicked, which picks between
                // retrying a failed next page and finishing the load.
                final class RetryAction extends h.h0.d.r implements h.h0.c.a<Unit> {
                    RetryAction() {
                        super(0);
                    }

                    public final void invoke() {
                        ((PostsForHashtagViewModel) PostsForHashtagFragment.this.N1()).onReloadClicked();
                    }

                    @Override
                    public Object b() {
                        invoke();
                        return Unit.INSTANCE;
                    }
                }
                retryAction = new RetryAction();
                // The placeholder and the content view are both handed over, so the handler can
                // show one in place of the other for the error state.
                return new SnackbarErrorHandler.Arguments(placeholder, binding.content, null, false, retryAction, 12, null);
            }

            // Errors are read from the view state, so this handler and the view model see the same
            // error value.
            public LiveData<PagingState> getErrors() {
                return ((PostsForHashtagViewState) PostsForHashtagFragment.this.O1()).getErrorState();
            }
        });
    }

    private final PostsAdapter<PostsForHashtagViewModel> getAdapter() {
        return (PostsAdapter) adapterLazy.getValue();
    }

    private final void setupRefreshListener() {
        RecyclerView recycler;

        recycler = R1().recycler;
        h.h0.d.q.b(recycler, "binding.recycler");
        final class RecyclerRefreshListener extends h.h0.d.r implements h.h0.c.l<Boolean, Unit> {
            RecyclerRefreshListener() {
                super(1);
            }

            /**
             * The refresh callback only forwards the refreshing flag to the view state. Reloading
             * is not started from here.
             */
            public final void invoke(boolean refreshing) {
                ((PostsForHashtagViewState) PostsForHashtagFragment.this.O1()).getRefreshing().m(refreshing);
            }

            @Override
            public Object n(Object value) {
                invoke((Boolean) value);
                return Unit.INSTANCE;
            }
        }
        RecyclerViewExtensionsKt.setRefreshListener(recycler, new RecyclerRefreshListener());
    }

    private final void setupRecycler() {
        RecyclerView recycler;
        int spanCount;
        GridLayoutManager manager;
        Context context;
        int spacing;

        recycler = R1().recycler;
        recycler.setAdapter(getAdapter());
        // This one span count must also feed the span size lookup and the spacing decoration
        // below. If they differ, item spans and gaps no longer line up with the columns.
        spanCount = recycler.getResources().getInteger(2131361802);
        manager = new GridLayoutManager(o1(), spanCount);
        // The lookup gets the same adapter as the recycler, so per-item spans are worked out for
        // the items actually shown.
        manager.o3(GridSpanSizeLookupKt.createSpanSizeLookup(getAdapter(), spanCount));
        recycler.setLayoutManager(manager);
        context = recycler.getContext();
        h.h0.d.q.b(context, "context");
        // The spacing is in pixels from a dimension resource, resolved through the recycler's own
        // context.
        spacing = context.getResources().getDimensionPixelSize(2131100037);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, false, 4, null));
    }

    private final void setupToolbarScroll() {
        MaterialToolbar toolbar;
        RecyclerView recycler;

        FragmentPostsForHashtagBinding binding = R1();
        toolbar = binding.toolbar;
        h.h0.d.q.b(toolbar, "binding.toolbar");
        binding = R1();
        recycler = binding.recycler;
        h.h0.d.q.b(recycler, "binding.recycler");
        // The toolbar follows this recycler's scrolling. Both views come from the current binding.
        ViewExtensionsKt.bindScroll(toolbar, recycler);
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap;

        hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public int L1() {
        return layoutResId;
    }

    @Override
    public PostsForHashtagViewModelFactory getViewModelFactory() {
        PostsForHashtagViewModelFactory postsForHashtagViewModelFactory;

        postsForHashtagViewModelFactory = viewModelFactory;
        if (postsForHashtagViewModelFactory != null) {
            return postsForHashtagViewModelFactory;
        } else {
            h.h0.d.q.k("viewModelFactory");
            throw null;
        }
    }

    public void inject() {
        ((f.a.a) DaggerPostsForHashtagComponent.factory().create(this, getSocialSubcomponent())).a(this);
    }

    private final void observeEvents() {
        final class EventObserver extends h.h0.d.r implements h.h0.c.l<BackClickedEvent, Unit> {
            EventObserver() {
                super(1);
            }

            public final void invoke(BackClickedEvent it) {
                h.h0.d.q.c(it, "it");
                FragmentExtensionsKt.navigateUp(PostsForHashtagFragment.this);
            }

            @Override
            public Object n(Object value) {
                invoke((BackClickedEvent) value);
                return Unit.INSTANCE;
            }
        }
        P1(h.h0.d.h0.b(BackClickedEvent.class), new EventObserver());
        final class NavigationEventObserver extends h.h0.d.r implements h.h0.c.l<PostClickedEvent, Unit> {
            NavigationEventObserver() {
                super(1);
            }

            public final void invoke(PostClickedEvent event) {
                h.h0.d.q.c(event, "event");
                // Only the post id travels to the detail screen, not the post object.
                FragmentExtensionsKt.navigate$default(PostsForHashtagFragment.this, PostsForHashtagFragmentDirections.Companion.navigateToPostDetail(event.getPost().getId()), null, null, 6, null);
            }

            @Override
            public Object n(Object value) {
                invoke((PostClickedEvent) value);
                return Unit.INSTANCE;
            }
        }
        P1(h.h0.d.h0.b(PostClickedEvent.class), new NavigationEventObserver());
    }

    private final void observeLoadingState() {
        final class LoadingStateObserver extends h.h0.d.r implements h.h0.c.l<PagingState, Unit> {
            LoadingStateObserver() {
                super(1);
            }

            /**
             * Every paging state change becomes a new footer state on the shared adapter.
             */
            public final void invoke(PagingState loadingState) {
                PostsForHashtagFragment.this.getAdapter().setFooterState(FooterStateMappingKt.toFooterState(loadingState));
            }

            @Override
            public Object n(Object value) {
                invoke((PagingState) value);
                return Unit.INSTANCE;
            }
        }
        com.thefuntasty.mvvm.h.d_2.a(((PostsForHashtagViewState) O1()).getLoadingState(), this, new LoadingStateObserver());
    }

    private final void observePosts() {
        final class PostsObserver extends h.h0.d.r implements h.h0.c.l<d.p.h_2<PostBase>, Unit> {
            PostsObserver() {
                super(1);
            }

            public final void invoke(d.p.h_2<PostBase> posts) {
                h.h0.d.q.c(posts, "posts");
                // Each emitted paged list goes to the adapter attached in setupRecycler.
                PostsForHashtagFragment.this.getAdapter().G(posts);
            }

            @Override
            public Object n(Object value) {
                invoke((d.p.h_2) value);
                return Unit.INSTANCE;
            }
        }
        com.thefuntasty.mvvm.h.d_2.a(((PostsForHashtagViewState) O1()).getPosts(), this, new PostsObserver());
    }

    @Override
    public void s0() {
        super.s0();
        clearViewCache();
    }

    /**
     * The recycler, adapter and layout manager are set up before any observer is registered, so
     * posts and footer states always reach an attached adapter.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        h.h0.d.q.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupRecycler();
        setupToolbarScroll();
        observePosts();
        bindSnackbarErrorHandler();
        observeLoadingState();
        observeEvents();
        setupRefreshListener();
    }
}
