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
import com.thefuntasty.mvvm.crusecases.b
import com.thefuntasty.mvvm.crusecases.e_2 as e
import kotlinx.coroutines.CancellationException
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class PostDetailViewModel(
    private val getPostUseCase: GetPostUseCase,
    private val isCurrentUserUseCase: IsLoggedUserIdUseCase,
    private val isUserLoggedInUseCase: HasTokensUseCase,
    private val likeOrUnlikePostUseCase: LikeOrUnlikePostUseCase,
    private val viewState: PostDetailViewState
) : BaseCrViewModel<PostDetailViewState>(), PostListener {

    override fun B(): PostDetailViewState = viewState

    override fun E() {
        loadPost(false)
        loadCurrentUser()
    }

    fun onRefresh() {
        loadPost(true)
    }

    fun onRetry() {
        loadPost(false)
    }

    fun onBackClicked() {
        G(NavigateUpRequested)
    }

    fun onCommentsClicked() {
        // valueOrThrow requires the post to be loaded before comments can open.
        G(PostDetailRequested(viewState.post.valueOrThrow().id))
    }

    override fun onLikeClicked(post: Post) {
        J {
            executeOnlyForLoggedUser {
                // The liked flag comes from the view state rather than from the post argument, and
                // valueOrThrow requires it to be set.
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
        G(HashtagRequested(hashtag))
    }

    override fun onShareClicked(post: Post) {
        G(ShareRequested(post))
    }

    override fun onProfileClicked(post: Post) {
        navigateToProfile()
    }

    override fun onReportClicked(post: Post) {
        G(ReportRequested)
    }

    /** The report was chosen in the selection dialog: a report e-mail. */
    fun onReportClicked() {
        G(ExternalIntentRequested(R.string.report_post))
    }

    private fun loadPost(refresh: Boolean) {
        J {
            // A refresh sets Empty, while the first load and a retry set Loading, so the two
            // paths can show different loading states.
            viewState.postState.value = (refresh.takeIf { it }?.let { LoadingState.Empty.INSTANCE } ?: LoadingState.Loading.INSTANCE) as LoadingState<Post>

            when (val result = getPostUseCase.h(GetPostArgs(viewState.postId))) {
                is e -> viewState.postState.value = LoadingState.Content(result.a())
                is b -> {
                    // A cancellation is not recorded as an error state; any other failure is
                    // logged and stored as Error.
                    if (result.a() !is CancellationException) {
                        val error = result.a()
                        Timber.e(error)
                        viewState.postState.value = LoadingState.Error(error) as LoadingState<Post>
                    }
                    // Every failure ends in a throw, with the original failure kept as the cause.
                    throw CancellationException("Cancellation caused by ${result.a()}", result.a())
                }
            }
        }
    }

    private fun loadCurrentUser() {
        viewState.userId.D {
            J {
                viewState.isCurrentUser.value = when (val result = isCurrentUserUseCase.h(viewState.userId.value.toString())) {
                    is e -> result.a()
                    is b -> throw result.a()
                }
            }
        }
    }

    private fun navigateToProfile() {
        J {
            G(
                if (viewState.isCurrentUser.value) {
                    SearchRequested
                } else {
                    UserProfile(viewState.userId.value.toString())
                }
            )
        }
    }

    private fun sendNavigateToStoreEvent() {
        J {
            when (val result = isUserLoggedInUseCase.i()) {
                is e -> G(ProfileRequested(result.a()))
                is b -> throw result.a()
            }
        }
    }

    private fun likePost() {
        // Shown as liked right away, reverted when the request fails
        applyLikedState(true)

        val likePostUseCaseArgs = LikeOrUnlikePostArgs(viewState.post.valueOrThrow().id, true)
        likeOrUnlikePostUseCase.i(likePostUseCaseArgs) {
            c {
                Timber.e(it)
                // Puts back the not-liked flag that was set before the request.
                applyLikedState(false)

                // Connection failures get NetworkError; every other failure gets GenericError.
                G(if (it is NetworkConnectionException) NetworkErrorShown else GenericErrorShown)
            }
            d {
                // The count changes only after the request succeeds, unlike the liked flag, which
                // is set before the request.
                viewState.likesCount.value = viewState.likesCount.value + 1
            }
        }
    }

    private fun unlikePost() {
        // Shown as not liked right away, reverted when the request fails
        applyLikedState(false)

        val likePostUseCaseArgs = LikeOrUnlikePostArgs(viewState.post.valueOrThrow().id, false)
        likeOrUnlikePostUseCase.i(likePostUseCaseArgs) {
            c {
                Timber.e(it)
                // Puts back the liked flag that was cleared before the request.
                applyLikedState(true)

                G(if (it is NetworkConnectionException) NetworkErrorShown else GenericErrorShown)
            }
            d {
                // The count drops only after the request succeeds; a failure leaves it as it was.
                viewState.likesCount.value = viewState.likesCount.value - 1
            }
        }
    }

    private fun applyLikedState(liked: Boolean) {
        viewState.postState.updateValue { state ->
            state.mapContent {
                it.copy(liked = liked)
            }
        }
    }

    private fun isLiked(): Boolean = viewState.isLiked.valueOrThrow()

    internal suspend fun executeOnlyForLoggedUser(block: suspend () -> Unit) {
        val isLoggedIn = when (val result = isUserLoggedInUseCase.i()) {
            is e -> result.a()
            is b -> throw result.a()
        }
        // A logged-out user gets LoginRequired and the block never runs; a failed login check is
        // rethrown instead.
        if (isLoggedIn) {
            block()
        } else {
            G(LandingRequested)
        }
    }
}
