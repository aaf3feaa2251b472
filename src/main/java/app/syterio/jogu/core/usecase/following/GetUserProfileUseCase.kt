/*
 * Loads another user's profile by id, or the signed-in user's own profile when the id is null.
 */
package app.syterio.jogu.core.usecase.following

import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.api.User
import com.thefuntasty.mvvm.crusecases.UseCase

class GetUserProfileUseCase(
        private val apiManager: ApiManager
) : UseCase<String?, User>() {

    override suspend fun build(userId: String?): User {
        return if (userId != null) {
            apiManager.getUser(userId)
        } else {
            apiManager.getMyProfile()
        }
    }
}
