/*
 * Exercises the app's real API client from its component against a test server started in each
 * test. It covers sign-up and login followed by an authenticated read, token refresh after expiry,
 * and cancellation passing through a call. Tokens are written into the component's token store by
 * hand, and the refreshed token later shows up in that same store.
 */
package app.syterio.jogu.core.api

import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.core.data.model.request.LoginRequest
import app.syterio.jogu.core.data.model.request.SignupRequest
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.cancellation.CancellationException

/** The app's API client as DaggerAppComponent builds it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiManagerTest {
    private lateinit var server: ApiServer
    private val component get() = AppHarness.app.feedComponent

    /**
     * Every test must start the server, because server is lateinit and tearDown always shuts it
     * down.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun signUpThenLogInThenReadOwnProfile() = runBlocking {
        server = AppHarness.startServer()
        val api = component.apiManager()
        api.signup(SignupRequest("ada@example.com", "ada", "secret1"))
        component.tokenStore().setTokens(api.login(LoginRequest("ada@example.com", "secret1")))

        val me = api.getMyProfile()

        assertEquals("ada" to "ada@example.com", me.username to me.email)
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        server = AppHarness.startServer(tokenLifetimeSeconds = 1)
        val api = component.apiManager()
        component.tokenStore().setTokens(api.signup(SignupRequest("bob@example.com", "bob", "secret2")))
        val expired = component.tokenStore().accessToken
        // This waits longer than the one-second token lifetime, so the next call is made with an
        // expired access token.
        Thread.sleep(1100)

        assertEquals("bob", api.getMyProfile().username)
        assertNotEquals(expired, component.tokenStore().accessToken)
    }

    @Test
    fun aCallWhoseCallerIsCancelledEndsAsACancellationNotAsAnError() = runBlocking {
        server = AppHarness.startServer()
        val api = component.apiManager()
        var thrown: Throwable? = null
        launch {
            // The coroutine cancels its own job before calling, so the suspend call runs in a
            // cancelled context. runCatching keeps the exception for the assertion instead of
            // failing the join.
            cancel()
            thrown = runCatching { api.getPredefinedHashtags() }.exceptionOrNull()
        }.join()

        assertTrue(thrown.toString(), thrown is CancellationException)
    }
}
