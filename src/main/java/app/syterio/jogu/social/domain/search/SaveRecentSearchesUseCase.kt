/*
 * Forwards the search text to RecentSearchesStore.saveSearchText from a suspending use case. It
 * returns the store's Boolean as it is and adds no checks of its own.
 */
package app.syterio.jogu.social.domain.search

import app.syterio.jogu.core.data.store.RecentSearchesStore
import com.thefuntasty.mvvm.crusecases.UseCase

/** Puts the text first among the recent searches; false when it could not be stored. */
class SaveRecentSearchesUseCase(private val recentSearchesStore: RecentSearchesStore) : UseCase<String, Boolean>() {

    override suspend fun build(args: String): Boolean = recentSearchesStore.saveSearchText(args)
}
