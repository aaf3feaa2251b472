/*
 * Holds what the Robolectric tests share: starting the test API server and pointing the app at it
 * through a system property, reaching the running App and its components, signing up and logging
 * in the way the app does, launching NavigationActivity, and polling while the main looper runs.
 * Tests usually start the server, then sign up, then log in and launch. logIn stores tokens, so
 * calling it before or after launch changes the start screen NavigationViewModel picks.
 */
package app.syterio.jogu

import android.os.Looper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import apiserver.ApiServer
import app.syterio.jogu.core.auth.usecase.LoginArgs
import app.syterio.jogu.core.auth.usecase.LoginUseCase
import app.syterio.jogu.core.data.model.request.SignupRequest
import app.syterio.jogu.ui.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app's tests share: the API stand-in, the app's own components, and waiting on the main looper. */
object AppHarness {

    /** Starts the API stand-in and points the app at it; shut it down after the test. */
    fun startServer(tokenLifetimeSeconds: Long = 900): ApiServer =
        ApiServer.start(tokenLifetimeSeconds).also { System.setProperty("jogu.api.url", it.url) }

    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Idles the main looper until [condition] holds, while background work runs; fails after [timeoutMs]. */
    fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        // The deadline uses wall-clock time. With the default of 10_000, the loop polls about
        // every 10 ms and idles the looper each time, for up to ten seconds.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // The condition is checked before the deadline, so a condition that becomes true on
            // the last pass still succeeds. fail throws, which ends the loop.
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not met in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /** Signs up through the app's API client (as the sign-up screen would), without logging in. */
    fun signUp(email: String, username: String, password: String = "secret1") {
        // The call runs inside runBlocking, so it returns only after the server has answered. The
        // default password matches logIn's, so the two helpers pair up without arguments.
        runBlocking { app.feedComponent.apiManager().signup(SignupRequest(email, username, password)) }
    }

    /** Logs in with the app's own use case, so tokens and the user id are stored as after the login screen. */
    fun logIn(email: String, password: String = "secret1") {
        val component = app.feedComponent
        runBlocking { LoginUseCase(component.apiManager(), component.tokenStore(), component.loggedUserStore()).build(LoginArgs(email, password)) }
    }

    /** Starts NavigationActivity as the splash screen does, and waits for its start choice. */
    fun launch(): NavigationActivity {
        val activity = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        // setup() only drives the activity lifecycle, and the start destination is set later, when
        // the start event arrives, so the method waits for it.
        waitUntil { navController(activity).currentDestination != null }
        return activity
    }

    fun navController(activity: NavigationActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
}
