/*
 * Checks where the app opens and how the process lifecycle is tracked. SplashActivity forwards to
 * NavigationActivity, which shows the landing screen on a fresh install. With tokens already
 * stored, it shows the main screen with isUserLoggedIn set to true. The process lifecycle store
 * reports foreground while a screen is started and background after it stops.
 */
package app.syterio.jogu.ui.navigation

import android.os.Looper
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.syterio.jogu.R
import app.syterio.jogu.AppHarness
import app.syterio.jogu.core.data.model.response.TokenResponse
import app.syterio.jogu.social.databinding.FragmentLandingBinding
import app.syterio.jogu.social.ui.landing.LandingFragment
import app.syterio.jogu.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallStartsAtTheLandingScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // peek leaves the intent in place, so the next line can take it and check its target.
        AppHarness.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, next.component!!.className)

        // The captured intent is passed back in, so NavigationActivity starts with whatever extras
        // the splash put on it.
        val activity = Robolectric.buildActivity(NavigationActivity::class.java, next).setup().get()
        AppHarness.waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.landingFragment }
        val landing = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.single() as LandingFragment
        val binding = landing.binding as FragmentLandingBinding
        assertEquals(View.VISIBLE to View.GONE, binding.skip.visibility to binding.toolbar.visibility)
    }

    @Test
    fun theProcessCountsAsInTheForegroundWhileAScreenIsStarted() {
        // ProcessLifecycleOwner observes activities only after this initializer has run, and
        // without it the store would never change state.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java) // as the manifest's provider at start
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val store = AppHarness.app.lifecycleComponent.processLifecycleStore()
        assertTrue(store.isInForeground)

        splash.pause().stop()
        // ProcessLifecycleOwner reports the stop only after a short delay following the last
        // activity stop, so the main looper is advanced a full second before the assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(store.isInBackground)
    }

    @Test
    fun storedTokensStartAtTheMainScreenLoggedIn() {
        // The tokens are stored before launch so that start-up already finds them.
        AppHarness.app.feedComponent.tokenStore().setTokens(TokenResponse("access", "refresh"))

        val navController = AppHarness.navController(AppHarness.launch())

        assertEquals(R.id.mainFragment, navController.currentDestination?.id)
        assertEquals(true, navController.currentBackStackEntry?.arguments?.getBoolean("isUserLoggedIn"))
    }
}
