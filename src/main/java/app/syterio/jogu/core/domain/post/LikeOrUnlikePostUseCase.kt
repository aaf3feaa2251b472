/*
 * Sets a post's like state on the server. A true newLikedState calls likePost and false calls
 * unlikePost. It then signals that the user's liked-posts content should be refreshed.
 */
package app.syterio.jogu.core.domain.post

import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore
import app.syterio.jogu.core.api.ApiManager
import com.thefuntasty.mvvm.crusecases.UseCase

class LikeOrUnlikePostUseCase(
    private val shouldRefreshContentStore: ShouldRefreshContentStore,
    private val apiManager: ApiManager
) : UseCase<LikeOrUnlikePostArgs, Unit>() {

    override suspend fun build(args: LikeOrUnlikePostArgs) {
        if (args.newLikedState) {
            apiManager.likePost(args.postId)
        } else {
            apiManager.unlikePost(args.postId)
        }
        // Runs only after the like or unlike call returns; if that call throws, no refresh is
        // posted.
        shouldRefreshContentStore.post(RefreshContentTarget.MyLikedPosts)
    }
}
