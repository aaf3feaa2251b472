package app.syterio.jogu.social.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Resource;
import app.syterio.jogu.core.data.model.ui.EmptySearchItem;
import app.syterio.jogu.social.R;
import app.syterio.jogu.social.common.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentSearchBinding;
import app.syterio.jogu.social.ui.search.adapter.SearchAdapter;
import app.syterio.jogu.social.ui.search.adapter.SearchSpanSizeLookup;
import app.syterio.jogu.social.ui.search.pager.SearchPageAdapter;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import kotlin.Unit;
import h.h0.c.l;
import h.h0.d.h0;
import h.h0.d.q;
import h.h0.d.r;

import java.util.HashMap;
import java.util.List;

/**
 * Search screen: a two-column grid of empty-search items above a view pager bound to tabs. The
 * three public fields are set by injectDependencies, and the methods that read them throw if they
 * are still null.
 */
public final class SearchFragment
        extends BaseFragment<SearchViewModel, SearchViewState, FragmentSearchBinding>
        implements SearchView {

    public PostsForHashtagView viewModelFactory;

    public SnackbarErrorHandler snackbarErrorHandler;

    public javax.inject.Provider<SearchPageAdapter> searchPageAdapter;

    private final h.h adapter = h.j.b(new AdapterFactory());

    private final int layoutId = R.layout.fragment_search;

    // Views found by id, cleared when the view is destroyed
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q.c(inflater, "inflater");

        d.s.m enterTransition = new d.s.c();
        enterTransition.h0(200L);
        B1(enterTransition);

        d.s.m exitTransition = new d.s.c();
        exitTransition.h0(200L);
        C1(exitTransition);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        q.c(view, "view");
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView();
        // setupViewPager must run before setupTabs, because the tabs are bound to the pager and
        // TabConfigurator titles them by page position.
        setupViewPager();
        setupTabs();
        observeCategories();
        setupSnackbarErrors();
        setupEventObservers();
    }

    @Override
    public void s0() {
        super.s0();
        clearViewCache();
    }

    private final void setupSnackbarErrors() {
        // This field is set only by injection. If it is still null this throws instead of
        // attaching an error source.
        SnackbarErrorHandler snackbarErrorHandler = this.snackbarErrorHandler;
        if (snackbarErrorHandler == null) {
            q.k("snackbarErrorHandler");
            throw null;
        }
        // Errors come from the loading state that ErrorData exposes. Messages are anchored to the
        // binding root.
        snackbarErrorHandler.setErrorData(new ErrorData());
    }

    private final void setupEventObservers() {
        //noinspection unchecked
        P1(h0.b(HashtagClicked.class), new HashtagClickHandler());

        //noinspection unchecked
        P1(h0.b(SearchClicked.class), new SearchClickHandler());
    }

    private final void observeCategories() {
        com.thefuntasty.mvvm.h.d.a(O1().getEmptySearchItems(), this, new CategoriesObserver());
    }

    /**
     * Both calls in setupRecyclerView must get the same instance, or the span lookup would size
     * cells by another adapter's items.
     */
    private final SearchAdapter getAdapter() {
        return (SearchAdapter) adapter.getValue();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = R1().recyclerView;
        recyclerView.setAdapter(getAdapter());

        // The span count 2 here and in SearchSpanSizeLookup.create must match, or the lookup would
        // return spans for a grid of a different width.
        GridLayoutManager glm = new GridLayoutManager(o1(), 2);
        glm.o3(SearchSpanSizeLookup.create(getAdapter(), 2));
        recyclerView.setLayoutManager(glm);
    }

    private final void setupTabs() {
        FragmentSearchBinding binding = R1();
        // Tab titles come from TabConfigurator by position, so the tabs follow the pager's page
        // order.
        new com.google.android.material.tabs.b(binding.tabLayout, binding.viewPager, TabConfigurator.instance).a();
    }

    private final void setupViewPager() {
        ViewPager2 pager = R1().viewPager;

        javax.inject.Provider<SearchPageAdapter> searchPageAdapter = this.searchPageAdapter;
        if (searchPageAdapter == null) {
            q.k("searchPageAdapter");
            throw null;
        }
        pager.setAdapter(searchPageAdapter.get());

        // A limit of 1 keeps one neighbouring page on each side alive while another is shown.
        pager.setOffscreenPageLimit(1);
        // Swiping is off, so the user changes pages only through the tabs.
        pager.setUserInputEnabled(false);
    }

    public int L1() {
        return layoutId;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public void injectDependencies() {
        ((f.a.a) Injector.get()
                .build(this, getSocialSubcomponent()))
                .a(this);
    }

    @Override
    public PostsForHashtagView h() {
        // This throws if injection has not set viewModelFactory.
        PostsForHashtagView viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            q.k("viewModelFactory");
            throw null;
        }
    }


    /**
     * Builds the SearchAdapter held in the adapter field, and getAdapter casts that value back.
     */
    private final class AdapterFactory extends r implements h.h0.c.a<SearchAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public final SearchAdapter b() {
            return new SearchAdapter(N1());
        }
    }

    private final class CategoriesObserver extends r implements l<List<? extends EmptySearchItem>, Unit> {

        CategoriesObserver() {
            super(1);
        }

        /**
         * Each emitted list of empty-search items is passed whole to the adapter.
         */
        public final void handle(List<? extends EmptySearchItem> categories) {
            q.c(categories, "categories");
            ((androidx.recyclerview.widget.n) getAdapter()).E(categories);
        }

        @Override
        public Object n(Object arg) {
            handle((List) arg);
            return Unit.INSTANCE;
        }
    }

    private final class HashtagClickHandler extends r implements l<HashtagClicked, Unit> {

        HashtagClickHandler() {
            super(1);
        }

        /**
         * Opens the posts for the clicked hashtag, using the directions built from its Hashtag.
         */
        public final void handle(HashtagClicked event) {
            q.c(event, "event");
            FragmentExtensionsKt.navigate(
                    SearchFragment.this,
                    SearchNavDirections.Companion.navigateToPostsForHashtag(event.getHashtag()),
                    null,
                    null,
                    6,
                    null);
        }

        @Override
        public Object n(Object arg) {
            handle((HashtagClicked) arg);
            return Unit.INSTANCE;
        }
    }

    private final class SearchClickHandler extends r implements l<SearchClicked, Unit> {

        SearchClickHandler() {
            super(1);
        }

        public final void handle(SearchClicked it) {
            q.c(it, "it");
            FragmentExtensionsKt.hideKeyboard(SearchFragment.this);
            FragmentExtensionsKt.clearFocus(SearchFragment.this);
        }


        @Override
        public Object n(Object arg) {
            handle((SearchClicked) arg);
            return Unit.INSTANCE;
        }
    }

    /**
     * Gives the snackbar handler the loading-state stream to read errors from and the root view to
     * show messages on.
     */
    private final class ErrorData implements SnackbarErrorHandler.ErrorData {

        public LiveData getErrors() {
            return this.getErrorsSource();
        }

        public v<Resource> getErrorsSource() {
            return O1().getLoadingState();
        }

        @Override
        public SnackbarErrorHandler.Arguments getArguments() {
            View view = R1().getRoot();
            q.b(view, "binding.root");
            return new SnackbarErrorHandler.Arguments(view, null, null, false, null, 22, null);
        }
    }
}
