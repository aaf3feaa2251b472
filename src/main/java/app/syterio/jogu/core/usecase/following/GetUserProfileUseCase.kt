package app.syterio.jogu.core.usecase.following

import app.syterio.jogu.core.api.ApiManager
import app.syterio.jogu.core.data.model.api.User
import com.thefuntasty.mvvm.crusecases.f_2

class GetUserProfileUseCase(
        private val apiManager: ApiManager
) : f_2<String?, User>() {

    /**
     * A null userId means the signed-in user's own profile.
     */
    override suspend fun a(userId: String?): User {
        return if (userId != null) {
            apiManager.getUser(userId)
        } else {
            apiManager.getMyProfile()
        }
    }
}
