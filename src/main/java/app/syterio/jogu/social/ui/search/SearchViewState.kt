/*
 * Holds the search screen's state; the hashtag and people tabs reach query through their parent
 * SearchFragment. The empty-search rows are derived: recentSearches and featuredCategories feed
 * emptySearchItems. SearchEvent subclasses carry a tapped hashtag or a search tap to the fragment.
 */
package app.syterio.jogu.social.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.loading.state.Resource
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.ui.EmptySearchItem
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData
import com.thefuntasty.mvvm.livedata.LiveDataUtils

/**
 * The query shared with the tabs, and what an empty search shows: the recent searches under their
 * title, then the featured categories.
 */
class SearchViewState : ViewState {

    val query: LiveData<String> = DefaultValueLiveData("")

    val recentSearches = MutableLiveData<List<EmptySearchItem.Recent>>(emptyList())

    val featuredCategories: LiveData<List<EmptySearchItem.Category>> = DefaultValueLiveData(emptyList())

    val loadingState = MutableLiveData<Resource<*>>(Resource.Idle.INSTANCE)

    /**
     * The title is added only when there are recent searches. Recent [a, b] with categories [c]
     * gives [RecentTitle, a, b, c]; no recent searches gives just [c].
     */
    val emptySearchItems: LiveData<List<EmptySearchItem>> = LiveDataUtils.combineLiveData(recentSearches, featuredCategories) { recent, categories ->
        (if (recent.isEmpty()) emptyList() else listOf(EmptySearchItem.RecentTitle) + recent) + categories
    }
}

sealed class SearchEvent : com.thefuntasty.mvvm.event.Event<SearchViewState>()

data class HashtagClicked(val hashtag: Hashtag) : SearchEvent()

object SearchClicked : SearchEvent()
