/*
 * Logs a user in by sending LoginArgs, converted to a login request, to the API and storing the
 * returned tokens. It then fetches the profile and records its id as the logged-in user.
 */
package app.syterio.jogu.core.auth.usecase

import app.syterio.jogu.core.data.store.LoggedUserStore
import app.syterio.jogu.core.data.store.TokenStore
import app.syterio.jogu.core.api.ApiManager
import com.thefuntasty.mvvm.crusecases.UseCase

class LoginUseCase(
    private val apiManager: ApiManager,
    private val tokenStore: TokenStore,
    private val loggedUserStore: LoggedUserStore
) : UseCase<LoginArgs, Unit>() {

    override suspend fun build(args: LoginArgs) {
        val response = apiManager.login(args.toLoginRequest())
        // Stored before getMyProfile runs, so the tokens are already saved when the profile is
        // requested.
        tokenStore.setTokens(response)
        val user = apiManager.getMyProfile()
        loggedUserStore.loggedUserId = user.id
    }
}
