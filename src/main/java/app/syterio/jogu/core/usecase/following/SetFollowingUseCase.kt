/*
 * Follows or unfollows a user depending on isSetFollow, then signals that the followed-users list
 * should be refreshed. The signal is posted only when the API call returns without throwing.
 */
package app.syterio.jogu.core.usecase.following

import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.data.store.ShouldRefreshContentStore
import com.thefuntasty.mvvm.crusecases.UseCase

class SetFollowingUseCase(
        private val refreshContentStore: ShouldRefreshContentStore,
        private val apiManager: ApiManager
) : UseCase<SetFollowingArgs, Unit>() {

    override suspend fun build(args: SetFollowingArgs) {
        if (args.isSetFollow) {
            apiManager.followUser(args.userId)
        } else {
            apiManager.unfollowUser(args.userId)
        }

        refreshContentStore.post(RefreshContentTarget.MyFollowedUsers)
    }
}
