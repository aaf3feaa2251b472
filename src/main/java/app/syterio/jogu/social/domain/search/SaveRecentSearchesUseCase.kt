package app.syterio.jogu.social.domain.search

import app.syterio.jogu.core.data.store.RecentSearchesStore
import com.thefuntasty.mvvm.crusecases.f_2

/** Puts the text first among the recent searches; false when it could not be stored. */
class SaveRecentSearchesUseCase(private val recentSearchesStore: RecentSearchesStore) : f_2<String, Boolean>() {

    override suspend fun a(args: String): Boolean = recentSearchesStore.saveSearchText(args)
}
