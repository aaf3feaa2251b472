/*
 * Registers a new account by sending SignupArgs as a signup request to the API. It stores the
 * returned tokens, then fetches the profile and records its id as the logged-in user.
 */
package app.syterio.jogu.core.auth.usecase

import app.syterio.jogu.core.data.store.LoggedUserStore
import app.syterio.jogu.core.data.store.TokenStore
import app.syterio.jogu.core.api.ApiManager
import com.thefuntasty.mvvm.crusecases.UseCase

class SignupUseCase(
    private val apiManager: ApiManager,
    private val tokenStore: TokenStore,
    private val loggedUserStore: LoggedUserStore
) : UseCase<SignupArgs, Unit>() {

    override suspend fun build(args: SignupArgs) {
        val response = apiManager.signup(args.toSignupRequest())
        tokenStore.setTokens(response)
        val user = apiManager.getMyProfile()
        // If getMyProfile throws, the tokens stay stored but loggedUserId is not updated.
        loggedUserStore.loggedUserId = user.id
    }
}
