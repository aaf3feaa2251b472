package app.syterio.jogu.social.ui.search;

import androidx.lifecycle.v;

import app.syterio.jogu.core.data.model.ui.EmptySearchItem;
import app.syterio.jogu.core.data.store.RecentSearches;

import com.thefuntasty.mvvm.crusecases.a;

import kotlin.Unit;
import h.h0.c.l;
import h.h0.d.q;
import h.h0.d.r;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Publishes stored recent searches as EmptySearchItem.Recent rows. Failures go to ErrorLogger only
 * and leave the loading state untouched.
 */
final class RecentSearchesHandler extends r implements l<a.b.a<RecentSearches>, Unit> {

    final SearchViewState viewState;

    RecentSearchesHandler(SearchViewState viewState) {
        super(1);
        this.viewState = viewState;
    }

    public final void handle(a.b.a<RecentSearches> receiver) {
        q.c(receiver, "$receiver");

        receiver.c(new RecentSearchesSuccessHandler());

        receiver.b(ErrorLogger.instance);
    }

    @Override
    public Object n(Object arg) {
        handle((a.b.a<RecentSearches>) arg);
        return Unit.INSTANCE;
    }


    private final class RecentSearchesSuccessHandler extends r implements l<RecentSearches, Unit> {

        RecentSearchesSuccessHandler() {
            super(1);
        }

        public final void handle(RecentSearches recentSearches) {
            q.c(recentSearches, "recentSearches");
            v searches = viewState.getRecentSearches();
            Iterable<String> list = recentSearches.getList();
            // The stored order is kept. An empty stored list still publishes an empty collection
            // rather than skipping the update.
            Collection<EmptySearchItem.Recent> items = new ArrayList<>(h.c0.k.q(list, 10));
            for (String search : list) {
                items.add(new EmptySearchItem.Recent(search));
            }
            searches.m(items);
        }

        @Override
        public Object n(Object arg) {
            handle((RecentSearches) arg);
            return Unit.INSTANCE;
        }

    }
}
