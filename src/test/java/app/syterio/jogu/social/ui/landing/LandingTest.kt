/*
 * Opens the account flow's landing screen and checks its two ways out: continue goes to login, and
 * skip enters main as a guest. The skip is remembered, so the next launch goes straight to main.
 * The server starts in a field initializer, so each test instance gets its own.
 */
package app.syterio.jogu.social.ui.landing

import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.social.databinding.FragmentLandingBinding
import app.syterio.jogu.social.ui.AccountScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingTest {
    private val server = AppHarness.startServer()

    @After
    fun tearDown() = server.shutdown()

    private fun landing(): Pair<app.syterio.jogu.ui.navigation.NavigationActivity, FragmentLandingBinding> {
        val activity = AccountScreens.launch()
        val binding = AccountScreens.screen<LandingFragment>(activity).binding
        // The buttons get their listeners after binding; clicking earlier would do nothing.
        AppHarness.waitUntil { binding.continueButton.hasOnClickListeners() }
        return activity to binding
    }

    @Test
    fun continueOpensTheLoginScreen() {
        val (activity, binding) = landing()

        binding.continueButton.performClick()

        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.loginFragment }
    }

    @Test
    fun skipOpensMainAsGuestAndTheNextStartGoesToMain() {
        val (activity, binding) = landing()

        binding.skip.performClick()

        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.mainFragment }
        assertEquals(false, AppHarness.navController(activity).currentBackStackEntry?.arguments?.getBoolean("isUserLoggedIn"))
        // A second launch landing directly on main shows that the skip was persisted.
        assertEquals(R.id.mainFragment, AccountScreens.destination(AccountScreens.launch()))
    }
}
