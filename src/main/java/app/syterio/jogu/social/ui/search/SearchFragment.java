/*
 * Runs the search screen. It shows a two-column grid of empty-search items and a tabbed ViewPager2
 * of search pages. It shows loading failures from the view state as snackbars. It handles events
 * sent by SearchViewModel by navigating or hiding the keyboard. Dependencies are injected through
 * the social Dagger component. onViewCreated then wires the views in a fixed order: the recycler
 * view, the pager, the tabs, the item observer, the snackbar errors and the event observers. The
 * adapter is created lazily from the view model and is shared by the recycler view, the span-size
 * lookup and the item observer.
 */
package app.syterio.jogu.social.ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.syterio.jogu.common.extensions.FragmentExtensionsKt;
import app.syterio.jogu.common.loading.state.Resource;
import app.syterio.jogu.core.data.model.ui.EmptySearchItem;
import app.syterio.jogu.social.R;
import app.syterio.jogu.base.BaseFragment;
import app.syterio.jogu.social.databinding.FragmentSearchBinding;
import app.syterio.jogu.social.di.DaggerSocialComponent;
import app.syterio.jogu.social.ui.search.adapter.SearchAdapter;
import app.syterio.jogu.social.ui.search.adapter.SearchSpanSizeLookup;
import app.syterio.jogu.social.ui.search.pager.SearchPageAdapter;
import app.syterio.jogu.ui.common.SnackbarErrorHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;
import java.util.List;

public final class SearchFragment
        extends BaseFragment<SearchViewModel, SearchViewState, FragmentSearchBinding>
        implements SearchView {

    /**
     * This field is filled by injectDependencies. getViewModelFactory throws
     * UninitializedPropertyAccessException if it is read while still null.
     */
    public SearchViewModelFactory viewModelFactory;

    /**
     * This field is filled by injectDependencies. setupSnackbarErrors throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SnackbarErrorHandler snackbarErrorHandler;

    /**
     * Held as a Provider, so the pager adapter is obtained through get() only when setupViewPager
     * runs, not at injection time.
     */
    public javax.inject.Provider<SearchPageAdapter> searchPageAdapterProvider;

    /**
     * The adapter is built on the first getAdapter call, which needs getViewModel. Because the
     * Lazy belongs to the fragment and not to its view, the same adapter is attached again when
     * the view is recreated.
     */
    private final kotlin.Lazy adapter = kotlin.LazyKt.lazy(new AdapterFactory());

    private final int layoutId = R.layout.fragment_search;

    // Views found by id, cleared when the view is destroyed
    private HashMap viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Fade transitions of 200 ms are set for both entering and exiting before the base class
        // creates the view.
        androidx.transition.Transition enterTransition = new androidx.transition.Fade();
        enterTransition.setDuration(200L);
        setEnterTransition(enterTransition);

        androidx.transition.Transition exitTransition = new androidx.transition.Fade();
        exitTransition.setDuration(200L);
        setExitTransition(exitTransition);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // setupViewPager must run before setupTabs, because TabLayoutMediator.attach needs the
        // ViewPager2 to already have an adapter. setupRecyclerView is the first caller of
        // getAdapter, so the adapter exists before observeCategories submits lists to it.
        setupRecyclerView();
        setupViewPager();
        setupTabs();
        observeCategories();
        setupSnackbarErrors();
        setupEventObservers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the view that has just been destroyed, so they are dropped
        // and a recreated view does not reuse them.
        clearViewCache();
    }

    private final void setupSnackbarErrors() {
        SnackbarErrorHandler snackbarErrorHandler = this.snackbarErrorHandler;
        if (snackbarErrorHandler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarErrorHandler");
            throw null;
        }
        // The snackbar handler reads its errors through ErrorData, which exposes the view state's
        // loading state, so Resource.Failure values set by the view model surface here.
        snackbarErrorHandler.setErrorData(new ErrorData());
    }

    private final void setupEventObservers() {
        //noinspection unchecked
        observeEvent(JvmClassMappingKt.getKotlinClass(HashtagClicked.class), new HashtagClickHandler());

        //noinspection unchecked
        observeEvent(JvmClassMappingKt.getKotlinClass(SearchClicked.class), new SearchClickHandler());
    }

    private final void observeCategories() {
        // Each list emitted by getEmptySearchItems is passed to CategoriesObserver, with this
        // fragment as the lifecycle owner.
        com.thefuntasty.mvvm.livedata.LiveDataExtensionsKt.observeNonNull(getViewState().getEmptySearchItems(), this, new CategoriesObserver());
    }

    private final SearchAdapter getAdapter() {
        return (SearchAdapter) adapter.getValue();
    }

    private final void setupRecyclerView() {
        RecyclerView recyclerView = getBinding().recyclerView;
        recyclerView.setAdapter(getAdapter());

        // The span count 2 is passed to both the layout manager and SearchSpanSizeLookup. Changing
        // one without the other would size items against the wrong column count.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        layoutManager.setSpanSizeLookup(SearchSpanSizeLookup.create(getAdapter(), 2));
        recyclerView.setLayoutManager(layoutManager);
    }

    private final void setupTabs() {
        FragmentSearchBinding binding = getBinding();
        // TabConfigurator supplies the tab titles. attach requires the adapter that setupViewPager
        // has just set.
        new com.google.android.material.tabs.TabLayoutMediator(binding.tabLayout, binding.viewPager, TabConfigurator.instance).attach();
    }

    private final void setupViewPager() {
        ViewPager2 pager = getBinding().viewPager;

        javax.inject.Provider<SearchPageAdapter> searchPageAdapterProvider = this.searchPageAdapterProvider;
        if (searchPageAdapterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchPageAdapterProvider");
            throw null;
        }
        pager.setAdapter(searchPageAdapterProvider.get());

        // One page on each side of the current one is kept alive. Swiping is disabled, so pages
        // change only through tab selection, which the mediator applies to the pager.
        pager.setOffscreenPageLimit(1);
        pager.setUserInputEnabled(false);
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void clearViewCache() {
        // viewCache stays null until something is cached, so a null map needs no clearing.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void injectDependencies() {
        // Builds the component from this fragment and the social subcomponent, then fills the
        // injected fields. This must happen before any of those fields are read.
        DaggerSocialComponent.factory()
                .create(this, getSocialSubcomponent())
                .inject(this);
    }

    @Override
    public SearchViewModelFactory getViewModelFactory() {
        SearchViewModelFactory viewModelFactory = this.viewModelFactory;
        if (viewModelFactory != null) {
            return viewModelFactory;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    }


    private final class AdapterFactory extends Lambda<SearchAdapter> implements kotlin.jvm.functions.Function0<SearchAdapter> {

        AdapterFactory() {
            super(0);
        }

        @Override
        public final SearchAdapter invoke() {
            // The adapter is given the view model, so this runs only after the view model is
            // available.
            return new SearchAdapter(getViewModel());
        }
    }

    private final class CategoriesObserver extends Lambda<Unit> implements Function1<List<? extends EmptySearchItem>, Unit> {

        CategoriesObserver() {
            super(1);
        }

        public final void handle(List<? extends EmptySearchItem> categories) {
            // submitList replaces the whole displayed list with the emitted one. An empty list
            // clears the grid.
            Intrinsics.checkNotNullParameter(categories, "categories");
            ((androidx.recyclerview.widget.ListAdapter) getAdapter()).submitList(categories);
        }

        @Override
        public Unit invoke(List<? extends EmptySearchItem> arg) {
            handle(arg);
            return Unit.INSTANCE;
        }
    }

    private final class HashtagClickHandler extends Lambda<Unit> implements Function1<HashtagClicked, Unit> {

        HashtagClickHandler() {
            super(1);
        }

        public final void handle(HashtagClicked event) {
            Intrinsics.checkNotNullParameter(event, "event");
            // This is the default-argument bridge for navigateTo. The mask 6 (binary 110) tells it
            // that the two null arguments take their declared defaults and only the directions are
            // given explicitly.
            FragmentExtensionsKt.navigateTo$default(
                    SearchFragment.this,
                    SearchNavDirections.Companion.navigateToPostsForHashtag(event.getHashtag()),
                    null,
                    null,
                    6,
                    null);
        }

        @Override
        public Unit invoke(HashtagClicked arg) {
            handle(arg);
            return Unit.INSTANCE;
        }
    }

    private final class SearchClickHandler extends Lambda<Unit> implements Function1<SearchClicked, Unit> {

        SearchClickHandler() {
            super(1);
        }

        public final void handle(SearchClicked it) {
            Intrinsics.checkNotNullParameter(it, "it");
            // The keyboard is hidden first and then focus is cleared from the search input, so no
            // field keeps focus after a search click.
            FragmentExtensionsKt.hideKeyboard(SearchFragment.this);
            FragmentExtensionsKt.clearFocus(SearchFragment.this);
        }


        @Override
        public Unit invoke(SearchClicked arg) {
            handle(arg);
            return Unit.INSTANCE;
        }
    }

    private final class ErrorData implements SnackbarErrorHandler.ErrorData {

        public LiveData getErrors() {
            // getErrors and getErrorsSource return the same loading-state LiveData. The snackbar
            // therefore sees every Loading, Idle or Failure value the view model sets.
            return this.getErrorsSource();
        }

        public MutableLiveData<Resource<?>> getErrorsSource() {
            return getViewState().getLoadingState();
        }

        @Override
        public SnackbarErrorHandler.Arguments getArguments() {
            View view = getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(view, "binding.root");
            // Only the root view is passed explicitly. The mask 22 (binary 10110) marks the
            // arguments at positions 1, 2 and 4, the three nulls, to take their defaults, while
            // false at position 3 is passed as given.
            return new SnackbarErrorHandler.Arguments(view, null, null, false, null, 22, null);
        }
    }
}
