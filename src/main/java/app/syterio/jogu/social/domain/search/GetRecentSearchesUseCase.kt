package app.syterio.jogu.social.domain.search

import app.syterio.jogu.core.data.store.RecentSearches
import app.syterio.jogu.core.data.store.RecentSearchesStore
import com.thefuntasty.mvvm.crusecases.c
import kotlinx.coroutines.flow.Flow

/** The recent searches as stored, then every change to them. */
class GetRecentSearchesUseCase(private val recentSearchesStore: RecentSearchesStore) : c<Unit, RecentSearches>() {

    override fun a(args: Unit): Flow<RecentSearches> = recentSearchesStore.getRecentSearchesFlow()
}
