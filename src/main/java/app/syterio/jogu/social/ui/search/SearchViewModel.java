/*
 * Loads the data for the search screen and turns UI actions into events. onStart starts the
 * recent-searches flow and then the featured-categories request. The categories request drives the
 * view state's loading state: Loading before the request, Idle after the categories are stored, or
 * Failure with the error. The fragment shows a Failure as a snackbar. Hashtag and search clicks
 * are sent as events to the fragment, and query text is written straight into the view state. The
 * same view state object is handed to RecentSearchesHandler, which writes recent searches into it.
 */
package app.syterio.jogu.social.ui.search;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.common.loading.state.Resource;
import app.syterio.jogu.core.data.model.api.Hashtag;
import app.syterio.jogu.core.data.model.ui.EmptySearchItem;
import app.syterio.jogu.core.category.GetFeaturedCategoriesUseCase;
import app.syterio.jogu.social.domain.search.GetRecentSearchesUseCase;

import com.thefuntasty.mvvm.crusecases.BaseCrViewModel;
import com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import timber.log.Timber;

public final class SearchViewModel extends BaseCrViewModel<SearchViewState> {

    private final SearchViewState viewState;
    private final GetFeaturedCategoriesUseCase getFeaturedCategoriesUseCase;
    private final GetRecentSearchesUseCase getRecentSearchesUseCase;

    public SearchViewModel(
            SearchViewState viewState,
            GetFeaturedCategoriesUseCase getFeaturedCategoriesUseCase,
            GetRecentSearchesUseCase getRecentSearchesUseCase) {
        super();
        this.viewState = viewState;
        this.getFeaturedCategoriesUseCase = getFeaturedCategoriesUseCase;
        this.getRecentSearchesUseCase = getRecentSearchesUseCase;
    }

    /**
     * Every call restarts both loads. Recent searches start first, and their errors are only
     * logged, so they never touch the loading state.
     */
    public void onStart() {
        loadRecentSearches();
        loadFeaturedCategories();
    }

    private final void loadFeaturedCategories() {
        // The loading state is set to Loading before each categories request, so a Failure left by
        // an earlier attempt is replaced.
        postLoadingEvent();
        // LoadCategoriesHandler registers the success and error callbacks on the builder that
        // execute supplies.
        execute(
                getFeaturedCategoriesUseCase,
                new LoadCategoriesHandler()
        );
    }

    private final void loadRecentSearches() {
        // The handler gets the view state directly so its inner success callback can set the
        // recent-searches LiveData.
        execute(getRecentSearchesUseCase, new RecentSearchesHandler(getViewState()));
    }

    @Override
    public SearchViewState getViewState() {
        return viewState;
    }

    private final void postLoadingEvent() {
        // The loading-state helpers all use setValue, so each must be called on the main thread.
        // Each new value replaces the previous one.
        getViewState().getLoadingState().setValue(Resource.Loading.INSTANCE);
    }

    private final void postIdleEvent() {
        getViewState().getLoadingState().setValue(Resource.Idle.INSTANCE);
    }

    private final void postErrorEvent(Throwable throwable) {
        // A new Failure wraps each error, so repeated errors still produce a new value for the
        // snackbar handler.
        getViewState().getLoadingState().setValue(new Resource.Failure(throwable));
    }


    /**
     * Clicks are wrapped in HashtagClicked and SearchClicked and passed to sendEvent. The fragment handles
     * them in its event observers.
     */
    public final void onHashtagClicked(Hashtag tag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        sendEvent(new HashtagClicked(tag));
    }

    public final void onSearchClicked() {
        // A single shared SearchClicked instance is sent, because the event carries no data.
        sendEvent(SearchClicked.INSTANCE);
    }

    public final void onQueryChanged(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        ((MutableLiveData) getViewState().getQuery()).setValue(text);
    }


    private final class LoadCategoriesHandler extends Lambda<Unit> implements Function1<CoroutineScopeOwner.UseCaseConfig.Builder<List<? extends EmptySearchItem.Category>>, Unit> {

        LoadCategoriesHandler() {
            super(1);
        }

        public final void handle(CoroutineScopeOwner.UseCaseConfig.Builder<List<EmptySearchItem.Category>> builder) {
            Intrinsics.checkNotNullParameter(builder, "builder");

            // On success the categories are stored in the view state. On failure the error is
            // logged and published as Resource.Failure on the loading state.
            builder.onSuccess(new CategoriesSuccessHandler());

            builder.onError(new CategoriesErrorHandler());
        }

        @Override
        public Unit invoke(CoroutineScopeOwner.UseCaseConfig.Builder<List<? extends EmptySearchItem.Category>> arg) {
            // The raw cast turns List<? extends Category> into the List<Category> that handle
            // expects. The elements are not checked.
            handle((CoroutineScopeOwner.UseCaseConfig.Builder) arg);
            return Unit.INSTANCE;
        }


        private final class CategoriesErrorHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

            CategoriesErrorHandler() {
                super(1);
            }

            public final void handle(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The error is logged with a fixed message before it is published, so it appears
                // in the log even if no snackbar is shown.
                Timber.e(it, "GetFeaturedCategoriesUseCase error", new Object[0]);
                postErrorEvent(it);
            }

            @Override
            public Unit invoke(Throwable arg) {
                handle(arg);
                return Unit.INSTANCE;
            }
        }


        private final class CategoriesSuccessHandler extends Lambda<Unit> implements Function1<List<? extends EmptySearchItem.Category>, Unit> {

            CategoriesSuccessHandler() {
                super(1);
            }

            public final void handle(List<EmptySearchItem.Category> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ((MutableLiveData) getViewState().getFeaturedCategories()).setValue(it);
                postIdleEvent();
            }

            @Override
            public Unit invoke(List<? extends EmptySearchItem.Category> arg) {
                handle((List) arg);
                return Unit.INSTANCE;
            }
        }
    }
}
