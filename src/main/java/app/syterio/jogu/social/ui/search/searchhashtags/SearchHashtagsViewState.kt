/*
 * Takes the posts, data source and loading state from one HashtagSearchPagedListProvider, so
 * refreshing or retrying the data source acts on the list the tab shows. searchQuery is injected
 * alongside it. PostClicked carries a tapped post out.
 */
package app.syterio.jogu.social.ui.search.searchhashtags

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.hashtag.search.factory.HashtagSearchPagedListProvider
import com.thefuntasty.mvvm.ViewState

/** The query the posts were last searched for (the data source reads it), the posts found and the paging state. */
class SearchHashtagsViewState(pagedListProvider: HashtagSearchPagedListProvider, val searchQuery: MutableLiveData<String>) : ViewState {

    /**
     * getPagedList is called only once, when the view state is built.
     */
    val posts = pagedListProvider.getPagedList()

    val dataSource = pagedListProvider.dataSourceData.dataSource

    val loadingState = pagedListProvider.dataSourceData.loadingState
}

sealed class SearchHashtagsEvent : com.thefuntasty.mvvm.event.Event<SearchHashtagsViewState>()

data class PostClicked(val post: PostBase) : SearchHashtagsEvent()
