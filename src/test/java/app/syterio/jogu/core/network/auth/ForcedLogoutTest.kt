/*
 * Checks what happens when a token refresh is refused: the app clears its tokens and restarts at
 * SplashActivity, and the splash leads to NavigationActivity showing the landing screen. The
 * server is a field initializer, so each test instance gets its own server with a one-second token
 * lifetime.
 */
package app.syterio.jogu.core.network.auth

import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.request.RefreshTokenRequest
import app.syterio.jogu.ui.navigation.NavigationActivity
import app.syterio.jogu.ui.splash.SplashActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
    private val server = AppHarness.startServer(tokenLifetimeSeconds = 1)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aRefusedRefreshLogsOutAndRestartsAtTheSplashWhichOpensLanding() {
        AppHarness.signUp("ada@example.com", "ada")
        AppHarness.logIn("ada@example.com")
        val stores = AppHarness.app.feedComponent
        // The stored refresh token is used up elsewhere (another device), so the server refuses it.
        stores.apiManager().refreshToken(RefreshTokenRequest(stores.tokenStore().refreshToken))
        // This waits past the one-second lifetime, so the next call has to refresh with the token
        // the server no longer accepts.
        Thread.sleep(1100)

        // The call is expected to fail, and runCatching lets the test go on to check the logout it
        // causes.
        runCatching { runBlocking { stores.apiManager().getMyProfile() } }

        assertFalse(stores.tokenStore().hasTokens())
        val restart = shadowOf(AppHarness.app).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, restart.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, restart).setup().get()
        AppHarness.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The activity is built from the intent the splash started, so the landing choice comes
        // from the cleared tokens.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        AppHarness.waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.landingFragment }
    }
}
