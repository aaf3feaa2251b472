/*
 * State of the hashtag posts grid. Everything about paging comes from the PostsForHashtagFactory
 * passed in, and the view state only exposes it. It adds its own scroll flag and two events, one
 * for back and one for post clicks.
 */
package app.syterio.jogu.social.ui.postsforhashtag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.syterio.jogu.common.loading.state.PagingState
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.PostBase
import app.syterio.jogu.core.domain.base.datasource.BaseKeyDataSource
import app.syterio.jogu.core.domain.hashtagposts.datasource.PostsForHashtagFactory
import com.thefuntasty.mvvm.ViewState
import com.thefuntasty.mvvm.livedata.DefaultValueLiveData

/** The hashtag's posts, paged by [PostsForHashtagFactory], with the current data source and its paging state. */
class PostsForHashtagViewState(val hashtag: Hashtag, factory: PostsForHashtagFactory) : ViewState {

    /**
     * pagedList() is called once, at construction, so the screen keeps observing that one
     * LiveData.
     */
    val posts: LiveData<PagedList<PostBase>> = factory.pagedList()

    val dataSource: MutableLiveData<BaseKeyDataSource<Int, PostBase>> = factory.dataSourceData.dataSource

    val loadingState: DefaultValueLiveData<PagingState> = factory.dataSourceData.loadingState

    /**
     * The same LiveData as loadingState under a read-only type, so error and loading observers see
     * identical values.
     */
    val errorState: LiveData<PagingState> = loadingState

    /** Whether the grid is scrolled to its top. */
    val scrolledToTop = MutableLiveData<Boolean>()
}

sealed class PostsForHashtagEvent : com.thefuntasty.mvvm.event.Event<PostsForHashtagViewState>()

object BackClickedEvent : PostsForHashtagEvent()

class PostClickedEvent(val post: PostBase) : PostsForHashtagEvent()
