package app.syterio.jogu.core.api

import apiserver.ApiServer
import app.syterio.jogu.core.data.model.request.LoginRequest
import app.syterio.jogu.core.data.model.request.SignupRequest
import app.syterio.jogu.core.data.store.*
import app.syterio.jogu.core.module.*
import app.syterio.jogu.core.network.auth.*
import app.syterio.jogu.core.prefs.PreferencesStore_Factory
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    private lateinit var server: ApiServer
    private lateinit var tokenStore: TokenStore

    /** The network part of DaggerAppComponent's graph, pointed at the stand-in by jogu.api.url. */
    private fun apiManager(tokenLifetimeSeconds: Long): ApiManager {
        server = ApiServer.start(tokenLifetimeSeconds)
        System.setProperty("jogu.api.url", server.url)
        val network = NetworkModule()
        val appModule = AppModule()
        val app = InstanceFactory.create(RuntimeEnvironment.getApplication())
        val json = DoubleCheck.provider(JsonFactory.create(network))
        val prefs = DoubleCheck.provider(PreferencesStore_Factory.create(json, DoubleCheck.provider(SharedPreferencesFactory.create(appModule, ContextFactory.create(appModule, app)))))
        val tokens = DoubleCheck.provider(TokenStore_Factory.create(prefs))
        val logout = LogoutStore_Factory.create(tokens, SkippedLoginStore_Factory.create(prefs), RecentSearchesStore_Factory.create(prefs), LoggedUserStore_Factory.create(prefs))
        val apiManager = DelegateFactory<ApiManager>()
        val okHttp = DoubleCheck.provider(OkHttpClientFactory.create(network, LoggingInterceptorFactory.create(network), AuthHeaderInterceptor_Factory.create(tokens),
            ForbiddenToUnauthorizedInterceptor_Factory.create(), TokenAuthenticator_Factory.create(app, logout, tokens, apiManager)))
        DelegateFactory.setDelegate(apiManager, DoubleCheck.provider(ApiRepository_Factory.create(json,
            JoguServiceFactory.create(network, okHttp, json), ApiServiceFactory.create(network, okHttp, json))))
        tokenStore = tokens.get()
        return apiManager.get()
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty("jogu.api.url")
    }

    @Test
    fun signUpThenLogInThenReadOwnProfile() = runBlocking {
        val api = apiManager(tokenLifetimeSeconds = 900)
        api.signup(SignupRequest("ada@example.com", "ada", "secret1"))
        tokenStore.setTokens(api.login(LoginRequest("ada@example.com", "secret1")))

        val me = api.getMyProfile()

        assertEquals("ada" to "ada@example.com", me.username to me.email)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        val api = apiManager(tokenLifetimeSeconds = 1)
        tokenStore.setTokens(api.signup(SignupRequest("bob@example.com", "bob", "secret2")))
        val expired = tokenStore.accessToken
        Thread.sleep(1100)

        assertEquals("bob", api.getMyProfile().username)
        assertNotEquals(expired, tokenStore.accessToken)
    }
}
