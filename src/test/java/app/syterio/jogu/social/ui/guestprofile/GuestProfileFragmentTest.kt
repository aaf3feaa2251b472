/*
 * Checks that a guest who opens the profile tab and taps followers is sent to the landing screen,
 * with the argument saying the call came from the profile. A fresh server is started before the
 * test and shut down after it.
 */
package app.syterio.jogu.social.ui.guestprofile

import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import app.syterio.jogu.social.databinding.FragmentGuestProfileBinding
import app.syterio.jogu.social.databinding.FragmentMainBinding
import app.syterio.jogu.social.ui.feed.ShellSeed
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GuestProfileFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHarness.startServer()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun guestProfileSendsTheGuestToLandingFromProfile() {
        // Marking login as skipped before launch makes the app open as a guest in the main shell,
        // not at landing.
        AppHarness.app.feedComponent.skippedLoginStore().setSkipped()
        val activity = AppHarness.launch()
        val main = ShellSeed.main(activity)
        (main.binding as FragmentMainBinding).bottomNavigation.selectedItemId = R.id.menu_main_profile
        // Page 2 is the profile tab's page; its view must exist before the binding is read.
        AppHarness.waitUntil { (ShellSeed.page(main, 2) as GuestProfileFragment?)?.view != null }

        ((ShellSeed.page(main, 2) as GuestProfileFragment).binding as FragmentGuestProfileBinding).followers.performClick()

        val navController = AppHarness.navController(activity)
        // Navigation after the click is asynchronous, hence the wait before the back-stack
        // arguments are read.
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        assertEquals(LandingCalledFrom.PROFILE, navController.currentBackStackEntry!!.arguments!!.getSerializable("calledFrom"))
    }
}
