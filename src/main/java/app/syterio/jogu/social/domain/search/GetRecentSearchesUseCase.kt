/*
 * Wraps the recent-searches flow of RecentSearchesStore in a FlowUseCase that takes no input
 * (Unit). build returns the store's flow unchanged, so collectors see exactly what the store
 * emits.
 */
package app.syterio.jogu.social.domain.search

import app.syterio.jogu.core.data.store.RecentSearches
import app.syterio.jogu.core.data.store.RecentSearchesStore
import com.thefuntasty.mvvm.crusecases.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** The recent searches as stored, then every change to them. */
class GetRecentSearchesUseCase(private val recentSearchesStore: RecentSearchesStore) : FlowUseCase<Unit, RecentSearches>() {

    override fun build(args: Unit): Flow<RecentSearches> = recentSearchesStore.getRecentSearchesFlow()
}
