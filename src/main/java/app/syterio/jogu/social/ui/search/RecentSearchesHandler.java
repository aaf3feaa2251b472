/*
 * Connects a flow use case that emits RecentSearches to the search screen's view state.
 * SearchViewModel.loadRecentSearches creates this handler with the shared SearchViewState and
 * passes it to execute. handle then registers two callbacks on the builder. The inner success
 * handler turns each emitted RecentSearches into a list of EmptySearchItem.Recent and writes it to
 * the outer viewState. Failures go to the shared ErrorLogger and never reach the view state.
 */
package app.syterio.jogu.social.ui.search;

import androidx.lifecycle.MutableLiveData;

import app.syterio.jogu.core.data.model.ui.EmptySearchItem;
import app.syterio.jogu.core.data.store.RecentSearches;

import com.thefuntasty.mvvm.crusecases.CoroutineScopeOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;

final class RecentSearchesHandler extends Lambda<Unit> implements Function1<CoroutineScopeOwner.FlowUseCaseConfig.Builder<RecentSearches>, Unit> {

    final SearchViewState viewState;

    RecentSearchesHandler(SearchViewState viewState) {
        super(1);
        this.viewState = viewState;
    }

    public final void handle(CoroutineScopeOwner.FlowUseCaseConfig.Builder<RecentSearches> builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");

        // Each value handed to onNext replaces the whole recent-searches list in the view state
        // rather than appending to it.
        builder.onNext(new RecentSearchesSuccessHandler());

        builder.onError(ErrorLogger.instance);
    }

    @Override
    public Unit invoke(CoroutineScopeOwner.FlowUseCaseConfig.Builder<RecentSearches> arg) {
        handle(arg);
        return Unit.INSTANCE;
    }


    private final class RecentSearchesSuccessHandler extends Lambda<Unit> implements Function1<RecentSearches, Unit> {

        RecentSearchesSuccessHandler() {
            super(1);
        }

        public final void handle(RecentSearches recentSearches) {
            Intrinsics.checkNotNullParameter(recentSearches, "recentSearches");
            MutableLiveData searches = viewState.getRecentSearches();
            Iterable<String> list = recentSearches.getList();
            // collectionSizeOrDefault gives the list's size when it is a Collection and otherwise
            // 10, and is used only as the initial capacity; for example, 3 stored searches give
            // capacity 3.
            Collection<EmptySearchItem.Recent> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            for (String search : list) {
                // Each search string becomes one Recent item, in the same order as getList returns
                // them, and duplicates are kept as separate items.
                items.add(new EmptySearchItem.Recent(search));
            }
            // An empty RecentSearches gives an empty list here, not null. setValue is LiveData's
            // main-thread setter, so this callback must run on the main thread.
            searches.setValue(items);
        }

        @Override
        public Unit invoke(RecentSearches arg) {
            handle(arg);
            return Unit.INSTANCE;
        }

    }
}
