package app.syterio.jogu.core.auth.usecase

import app.syterio.jogu.core.data.store.LoggedUserStore
import app.syterio.jogu.core.data.store.TokenStore
import app.syterio.jogu.core.api.ApiManager
import com.thefuntasty.mvvm.crusecases.f_2

class LoginUseCase(
    private val apiManager: ApiManager,
    private val tokenStore: TokenStore,
    private val loggedUserStore: LoggedUserStore
) : f_2<LoginArgs, Unit>() {

    override suspend fun a(args: LoginArgs) {
        val response = apiManager.login(args.toLoginRequest())
        // Tokens are stored before the profile request. If that request throws, the tokens stay
        // set and loggedUserId is left unchanged.
        tokenStore.setTokens(response)
        val user = apiManager.getMyProfile()
        loggedUserStore.loggedUserId = user.id
    }
}
