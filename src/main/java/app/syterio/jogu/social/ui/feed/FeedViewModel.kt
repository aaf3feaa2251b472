/*
 * Feed screen view model that turns post, profile and hashtag clicks into navigation events and
 * likes or unlikes posts optimistically. Each like change is first written to
 * viewState.postsLikedState, a map from post id to LikedState that takes priority over the liked
 * flag and count carried by the Post itself, then sent through the like use case and reverted if
 * that call fails. Calling observe() starts tracking the logged user id and, under the following
 * filter, refresh events. refresh and loadNextPage drive the paged data source held in the view
 * state.
 */
package app.syterio.jogu.social.ui.feed

import app.syterio.jogu.common.extensions.getOrThrow
import app.syterio.jogu.common.extensions.setAndCopy
import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.common.ui.FeedFilter
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.data.model.error.NetworkConnectionException
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.auth.usecase.GetLoggedUserIdUseCase
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCase
import app.syterio.jogu.core.domain.post.LikeOrUnlikePostArgs
import app.syterio.jogu.core.domain.post.LikeOrUnlikePostUseCase
import app.syterio.jogu.core.usecase.refresh.RefreshContentUseCase
import app.syterio.jogu.social.common.post.PostListener
import app.syterio.jogu.social.ui.feed.adapter.hashtag.HashtagClickListener
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import timber.log.Timber

class FeedViewModel(
    private val observeRefreshContentUseCase: RefreshContentUseCase,
    private val isCurrentUserUseCase: IsLoggedUserIdUseCase,
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val likeOrUnlikePostUseCase: LikeOrUnlikePostUseCase,
    private val getCurrentUserIdUseCase: GetLoggedUserIdUseCase,
    override val viewState: FeedViewState
) : BaseCrViewModel<FeedViewState>(), HashtagClickListener, PostListener {

    /**
     * The likes value arrives already decremented by onLikeClicked; on failure the post is marked
     * liked again with likes + 1, so a post shown with 10 likes drops to 9 and returns to 10.
     */
    private fun unlikePost(postId: Int, likes: Int) {
        updateLikedState(postId, false, likes)
        likeOrUnlikePostUseCase.execute(LikeOrUnlikePostArgs(postId, false)) {
            onError {
                Timber.e(it)
                // rollback on error
                updateLikedState(postId, true, likes + 1)
                // A lost connection gets its own navigation event; every other failure maps to the
                // generic error event.
                sendEvent(if (it is NetworkConnectionException) NoConnectionNavigation else GenericErrorNavigation)
            }
            onSuccess { }
        }
    }

    /**
     * Mirror of unlikePost: the incremented count is shown at once, so 10 becomes 11, and a failed
     * request restores 10 and the unliked state.
     */
    private fun likePost(postId: Int, likes: Int) {
        updateLikedState(postId, true, likes)
        likeOrUnlikePostUseCase.execute(LikeOrUnlikePostArgs(postId, true)) {
            onError {
                Timber.e(it)
                // rollback on error
                updateLikedState(postId, false, likes - 1)
                sendEvent(if (it is NetworkConnectionException) NoConnectionNavigation else GenericErrorNavigation)
            }
            onSuccess { }
        }
    }

    /**
     * The local override wins over post.liked, so repeated taps toggle from the last optimistic
     * state instead of the server data the list was built from.
     */
    private fun isLiked(post: Post) = viewState.postsLikedState.value?.get(post.id)?.liked ?: post.liked

    private fun observeLoggedUserId() {
        getCurrentUserIdUseCase.execute {
            onSuccess {
                viewState.loggedUserId.value = it
            }
            onError { Timber.e(it, "Error while obtaining current user ID!") }
        }
    }

    override fun onHashtagClicked(hashtag: Hashtag) {
        sendEvent(HashtagPostsNavigation(hashtag))
    }

    override fun onPostDetailClicked(post: Post) {
        sendEvent(PostDetailNavigation(post))
    }

    override fun onProfileClicked(post: Post) {
        navigateToProfile(post)
    }

    private fun navigateToProfile(post: Post) {
        launchWithHandler {
            // The author id is compared as a string, and the result picks between the own-profile
            // and other-user destinations.
            val isMyProfile = isCurrentUserUseCase.executeInBackground(post.user.id.toString()).getOrThrow()
            sendEvent(if (isMyProfile) MyProfileNavigation else UserProfileNavigation(post.user.id))
        }
    }

    override fun onLikesClicked(post: Post) {
        sendEvent(PostLikesNavigation(post.id))
    }

    override fun onLikeClicked(post: Post) {
        launchWithHandler {
            executeOnlyForLoggedUser {
                // The count is read from local state first, so after a like raised 5 to 6, an
                // unlike sends 5 rather than 4.
                val likesCount = viewState.postsLikedState.value?.get(post.id)?.likes ?: post.likes
                if (isLiked(post)) {
                    unlikePost(post.id, likesCount - 1)
                } else {
                    likePost(post.id, likesCount + 1)
                }
            }
        }
    }

    override fun onCommentClicked(post: Post) {
        sendEvent(CommentsNavigation)
    }

    private fun observeRefreshContentEvents() {
        launchWithHandler {
            // Only the following filter subscribes to refresh events; other feeds never invalidate
            // their data source from here.
            if (viewState.feedFilter == FeedFilter.FOLLOWING) {
                observeRefreshContentUseCase.execute(RefreshContentTarget.MyFollowedUsers) {
                    onNext { viewState.dataSource.valueOrThrow.invalidate() }
                    onError { Timber.e(it) }
                }
            }
        }
    }

    private fun updateLikedState(postId: Int, liked: Boolean, likesCount: Int) {
        // A new map is built with the one entry replaced and assigned back, so observers of
        // postsLikedState receive a fresh value.
        viewState.postsLikedState.value = viewState.postsLikedState.valueOrThrow
            .setAndCopy(postId, LikedState(liked = liked, likes = likesCount))
    }

    fun observe() {
        observeLoggedUserId()
        observeRefreshContentEvents()
    }

    /**
     * Execute code block only for logged user
     */
    internal suspend fun executeOnlyForLoggedUser(block: suspend () -> Unit) {
        // When the user is not logged in, the block is skipped and a LoginRequired event is sent
        // instead.
        val isUserLoggedIn = isUserLoggedInUseCase.executeInBackground().getOrThrow()
        if (isUserLoggedIn) {
            block()
        } else {
            sendEvent(LoginRequired)
        }
    }

    fun refresh() {
        viewState.dataSource.valueOrThrow.refresh()
    }

    fun loadNextPage() {
        // After a failed next-page load the failed request is retried; otherwise the data source
        // is invalidated.
        if (viewState.pagingLoadingState.value.isNextError) {
            viewState.dataSource.valueOrThrow.retry()
        } else {
            viewState.dataSource.valueOrThrow.invalidate()
        }
    }

    override fun onCleared() {
        // The data source is cleared and the like overrides emptied before the base class finishes
        // cleanup.
        viewState.dataSource.value?.clear()
        viewState.postsLikedState.value = mapOf()
        super.onCleared()
    }
}
