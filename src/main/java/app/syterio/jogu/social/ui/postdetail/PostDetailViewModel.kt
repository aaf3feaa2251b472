package app.syterio.jogu.social.ui.postdetail

import app.syterio.jogu.common.extensions.mapContent
import app.syterio.jogu.common.extensions.updateValue
import app.syterio.jogu.common.extensions.valueOrThrow
import app.syterio.jogu.common.loading.state.LoadingState
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.core.data.model.error.NetworkConnectionException
import app.syterio.jogu.core.auth.usecase.HasTokensUseCase
import app.syterio.jogu.core.auth.usecase.IsLoggedUserIdUseCase
import app.syterio.jogu.core.domain.post.GetPostArgs
import app.syterio.jogu.core.domain.post.GetPostUseCase
import app.syterio.jogu.core.domain.post.LikeOrUnlikePostArgs
import app.syterio.jogu.core.domain.post.LikeOrUnlikePostUseCase
import app.syterio.jogu.social.R
import app.syterio.jogu.social.common.post.PostListener
import com.thefuntasty.mvvm.crusecases.BaseCrViewModel
import com.thefuntasty.mvvm.crusecases.Error
import com.thefuntasty.mvvm.crusecases.Success
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Drives the post detail screen. It loads the post into viewState.postState, tracks whether
 * viewState.userId is the logged-in user, and turns PostListener clicks into events sent to the
 * view. Likes are shown at once and rolled back if the request fails. The unchecked-cast
 * suppression covers casting LoadingState singletons and errors to LoadingState<Post>.
 */
@Suppress("UNCHECKED_CAST")
class PostDetailViewModel(
    private val getPostUseCase: GetPostUseCase,
    private val isCurrentUserUseCase: IsLoggedUserIdUseCase,
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val likeOrUnlikePostUseCase: LikeOrUnlikePostUseCase,
    override val viewState: PostDetailViewState
) : BaseCrViewModel<PostDetailViewState>(), PostListener {

    /**
     * The post load and the userId observer start together. They run in separate coroutines and
     * don't wait on each other.
     */
    override fun onStart() {
        loadPost(false)
        loadCurrentUser()
    }

    /**
     * A pull-to-refresh runs the same load as onStart and onRetry. Only the state set before the
     * request differs (Empty instead of Loading).
     */
    fun onRefresh() {
        loadPost(true)
    }

    fun onRetry() {
        loadPost(false)
    }

    fun onBackClicked() {
        sendEvent(NavigateUpRequested)
    }

    fun onCommentsClicked() {
        // The id comes from viewState.post through valueOrThrow, so this click relies on
        // viewState.post already holding a value.
        sendEvent(PostDetailRequested(viewState.post.valueOrThrow().id))
    }

    override fun onLikeClicked(post: Post) {
        launchWithHandler {
            // The toggle direction comes from viewState.isLiked, not from the clicked post
            // argument. The toggle runs only after the login check passes.
            executeOnlyForLoggedUser {
                if (isLiked()) {
                    unlikePost()
                } else {
                    likePost()
                }
            }
        }
    }

    override fun onStoreClicked(post: Post) {
        sendNavigateToStoreEvent()
    }

    override fun onHashtagClicked(hashtag: Hashtag) {
        sendEvent(HashtagRequested(hashtag))
    }

    override fun onShareClicked(post: Post) {
        sendEvent(ShareRequested(post))
    }

    override fun onProfileClicked(post: Post) {
        navigateToProfile()
    }

    override fun onReportClicked(post: Post) {
        sendEvent(ReportRequested)
    }

    /** The report was chosen in the selection dialog: a report e-mail. */
    fun onReportClicked() {
        sendEvent(ExternalIntentRequested(R.string.report_post))
    }

    private fun loadPost(refresh: Boolean) {
        launchWithHandler {
            // A refresh sets Empty, while the first load and a retry set Loading, so the two
            // paths can show different loading states.
            viewState.postState.value = (refresh.takeIf { it }?.let { LoadingState.Empty.INSTANCE } ?: LoadingState.Loading.INSTANCE) as LoadingState<Post>

            // The post id always comes from viewState.postId. The clicked or current post object
            // is not used here.
            when (val result = getPostUseCase.executeInBackground(GetPostArgs(viewState.postId))) {
                is Success -> viewState.postState.value = LoadingState.Content(result.value)
                is Error -> {
                    // A cancellation is neither logged nor shown as an error, so postState keeps
                    // Loading or Empty. In both branches the coroutine then ends by throwing a
                    // CancellationException that carries the original failure as its cause.
                    if (result.error !is CancellationException) {
                        val error = result.error
                        Timber.e(error)
                        viewState.postState.value = LoadingState.Error(error) as LoadingState<Post>
                    }
                    throw CancellationException("Cancellation caused by ${result.error}", result.error)
                }
            }
        }
    }

    private fun loadCurrentUser() {
        // Each change of userId launches a new check and writes the answer into isCurrentUser. A
        // failed check is rethrown into launchWithHandler, and isCurrentUser keeps its previous
        // value.
        viewState.userId.observeWithoutOwner {
            launchWithHandler {
                viewState.isCurrentUser.value = when (val result = isCurrentUserUseCase.executeInBackground(viewState.userId.value.toString())) {
                    is Success -> result.value
                    is Error -> throw result.error
                }
            }
        }
    }

    private fun navigateToProfile() {
        launchWithHandler {
            sendEvent(
                if (viewState.isCurrentUser.value) {
                    SearchRequested
                } else {
                    UserProfile(viewState.userId.value.toString())
                }
            )
        }
    }

    private fun sendNavigateToStoreEvent() {
        launchWithHandler {
            // ProfileRequested carries the result of HasTokensUseCase, the same login check used
            // before liking. A failed check is rethrown and no event is sent.
            when (val result = isUserLoggedInUseCase.executeInBackground()) {
                is Success -> sendEvent(ProfileRequested(result.value))
                is Error -> throw result.error
            }
        }
    }

    private fun likePost() {
        // Shown as liked right away, reverted when the request fails
        applyLikedState(true)

        // The request is built from viewState.post's id, not from the post passed to
        // onLikeClicked.
        val likePostUseCaseArgs = LikeOrUnlikePostArgs(viewState.post.valueOrThrow().id, true)
        likeOrUnlikePostUseCase.execute(likePostUseCaseArgs) {
            onError {
                Timber.e(it)
                applyLikedState(false)

                // Connection failures get NetworkErrorShown; every other failure gets GenericErrorShown.
                sendEvent(if (it is NetworkConnectionException) NetworkErrorShown else GenericErrorShown)
            }
            onSuccess {
                // The like count changes only once the request succeeds, unlike the liked flag.
                // For example, 10 likes become 11 only after the server accepts.
                viewState.likesCount.value = viewState.likesCount.value + 1
            }
        }
    }

    private fun unlikePost() {
        // Shown as not liked right away, reverted when the request fails
        applyLikedState(false)

        val unlikePostUseCaseArgs = LikeOrUnlikePostArgs(viewState.post.valueOrThrow().id, false)
        likeOrUnlikePostUseCase.execute(unlikePostUseCaseArgs) {
            onError {
                Timber.e(it)
                // The liked flag is restored before the error event is sent, so the view already
                // shows the rolled-back state when it reacts.
                applyLikedState(true)

                sendEvent(if (it is NetworkConnectionException) NetworkErrorShown else GenericErrorShown)
            }
            onSuccess {
                // A confirmed unlike lowers the count by one, for example from 11 to 10. A failed
                // unlike leaves the count unchanged.
                viewState.likesCount.value = viewState.likesCount.value - 1
            }
        }
    }

    private fun applyLikedState(liked: Boolean) {
        // The post inside postState is rewritten through mapContent, copying it with only the
        // liked flag changed.
        viewState.postState.updateValue { state ->
            state.mapContent {
                it.copy(liked = liked)
            }
        }
    }

    /**
     * The liked status is read from viewState.isLiked, a separate value from the post held in
     * postState.
     */
    private fun isLiked(): Boolean = viewState.isLiked.valueOrThrow()

    /**
     * A suspend function, so it has to be called inside a coroutine, as onLikeClicked does through
     * launchWithHandler.
     */
    internal suspend fun executeOnlyForLoggedUser(block: suspend () -> Unit) {
        val isLoggedIn = when (val result = isUserLoggedInUseCase.executeInBackground()) {
            is Success -> result.value
            is Error -> throw result.error
        }
        // A logged-out user gets LandingRequested and the block never runs; a failed login check is
        // rethrown instead.
        if (isLoggedIn) {
            block()
        } else {
            sendEvent(LandingRequested)
        }
    }
}
