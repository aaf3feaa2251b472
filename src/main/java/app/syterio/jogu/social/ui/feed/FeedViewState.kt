/*
 * Keeps one feed's screen state, built once from the filter and PagedPostsUseCase. It holds the
 * paged posts and paging status, the likes toggled here and the user id, and declares the events
 * the view model sends to FeedFragment.
 */
package app.syterio.jogu.social.ui.feed

import androidx.lifecycle.MutableLiveData
import app.syterio.jogu.common.ui.FeedFilter
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.domain.posts.datasource.PagedPostsUseCase
import com.thefuntasty.mvvm.ViewState

/**
 * One feed (following or popular): its paged posts, the source and paging state behind them, the
 * likes changed on this screen (by post id) and the logged-in user's id.
 */
class FeedViewState(val feedFilter: FeedFilter, pagedPostsUseCase: PagedPostsUseCase) : ViewState {
    val posts = pagedPostsUseCase.getPagedPosts()
    /**
     * The data source and the loading state come from the use case's dataSourceData and are read
     * once, when the state is built.
     */
    val dataSource = pagedPostsUseCase.dataSourceData.dataSource
    val pagingLoadingState = pagedPostsUseCase.dataSourceData.loadingState
    /**
     * Keyed by post id and empty at first; FeedAdapter falls back to a post's own liked flag and
     * count when its id is absent.
     */
    val postsLikedState = MutableLiveData<Map<Int, LikedState>>(emptyMap())
    val loggedUserId = MutableLiveData<String?>()
}

/** A like toggled on this screen: the post's liked flag and like count as now shown. */
data class LikedState(val liked: Boolean, val likes: Int)

sealed class FeedEvent : com.thefuntasty.mvvm.event.Event<FeedViewState>()

object NoConnectionNavigation : FeedEvent()

object GenericErrorNavigation : FeedEvent()

data class HashtagPostsNavigation(val hashtag: Hashtag) : FeedEvent()

data class PostDetailNavigation(val post: Post) : FeedEvent()

object MyProfileNavigation : FeedEvent()

data class UserProfileNavigation(val userId: Int) : FeedEvent()

data class PostLikesNavigation(val postId: Int) : FeedEvent()

object CommentsNavigation : FeedEvent()

object LoginRequired : FeedEvent()
