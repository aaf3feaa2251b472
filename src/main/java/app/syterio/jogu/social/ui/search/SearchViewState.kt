package app.syterio.jogu.social.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.ui.EmptySearchItem
import com.thefuntasty.mvvm.b
import com.thefuntasty.mvvm.h.a
import com.thefuntasty.mvvm.h.e_2

/**
 * The query shared with the tabs, and what an empty search shows: the recent searches under their
 * title, then the featured categories.
 */
class SearchViewState : b {

    val query: LiveData<String> = a("")

    val recentSearches = MutableLiveData<List<EmptySearchItem.Recent>>(emptyList())

    val featuredCategories: LiveData<List<EmptySearchItem.Category>> = a(emptyList())

    val loadingState = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)

    val emptySearchItems: LiveData<List<EmptySearchItem>> = e_2.b(recentSearches, featuredCategories) { recent, categories ->
        (if (recent.isEmpty()) emptyList() else listOf(EmptySearchItem.RecentTitle) + recent) + categories
    }
}

sealed class SearchEvent : com.thefuntasty.mvvm.e.a<SearchViewState>()

data class HashtagClicked(val hashtag: Hashtag) : SearchEvent()

object SearchClicked : SearchEvent()
