/*
 * Tests the main shell. Bottom navigation selects the pager page for home, store and profile; back
 * steps to home first and then finishes; and the upload tab routes by login state. Each test
 * starts a server and signs up one account, then either logs in or marks login as skipped before
 * launch, so the shell starts in that state. Pages are found with ShellSeed.page and checked once
 * the pager's current item matches.
 */
package app.syterio.jogu.social.ui.main

import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import app.syterio.jogu.social.databinding.FragmentMainBinding
import app.syterio.jogu.social.ui.feed.ShellSeed
import app.syterio.jogu.social.ui.guestprofile.GuestProfileFragment
import app.syterio.jogu.social.ui.home.HomeFragment
import app.syterio.jogu.social.ui.profile.ProfileFragment
import app.syterio.jogu.social.ui.store.StoreFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        AppHarness.signUp("ann@example.com", "ann")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun binding(main: MainFragment) = main.binding as FragmentMainBinding

    @Test
    fun tabsShowTheirPagesAndBackReturnsHomeThenLeaves() {
        AppHarness.app.feedComponent.skippedLoginStore().setSkipped()
        val activity = AppHarness.launch()
        val main = ShellSeed.main(activity)
        // Page 0 exists at launch; the other pages are created only after their tab is picked.
        assertTrue(ShellSeed.page(main, 0) is HomeFragment)

        binding(main).bottomNavigation.selectedItemId = R.id.menu_main_store
        // Store is page 1 and profile is page 2; a guest gets GuestProfileFragment on page 2.
        AppHarness.waitUntil { ShellSeed.page(main, 1) is StoreFragment && binding(main).viewPager.currentItem == 1 }
        binding(main).bottomNavigation.selectedItemId = R.id.menu_main_profile
        AppHarness.waitUntil { ShellSeed.page(main, 2) is GuestProfileFragment && binding(main).viewPager.currentItem == 2 }

        activity.onBackPressedDispatcher.onBackPressed()
        // The first back from another tab goes to home and reselects the home item instead of
        // leaving.
        AppHarness.waitUntil { binding(main).viewPager.currentItem == 0 }
        assertEquals(R.id.menu_main_home, binding(main).bottomNavigation.selectedItemId)
        activity.onBackPressedDispatcher.onBackPressed()
        // A second back, from home, finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun uploadTabSendsAGuestToLanding() {
        AppHarness.app.feedComponent.skippedLoginStore().setSkipped()
        val activity = AppHarness.launch()

        binding(ShellSeed.main(activity)).bottomNavigation.selectedItemId = R.id.menu_main_upload

        val navController = AppHarness.navController(activity)
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        // A guest tapping upload is sent to landing, marked as called from OTHER.
        assertEquals(LandingCalledFrom.OTHER, navController.currentBackStackEntry!!.arguments!!.getSerializable("calledFrom"))
    }

    @Test
    fun uploadTabOpensTheImagePickerWhenLoggedIn() {
        AppHarness.logIn("ann@example.com")
        val activity = AppHarness.launch()

        binding(ShellSeed.main(activity)).bottomNavigation.selectedItemId = R.id.menu_main_upload

        val navController = AppHarness.navController(activity)
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.imagePickerFragment }
        // A logged-in user tapping upload gets the picker, with openPrintUpload set to true.
        assertEquals(true, navController.currentBackStackEntry!!.arguments!!.getBoolean("openPrintUpload"))
    }

    @Test
    fun pagesAreRebuiltWhenTheLoginStateDiffersFromTheArguments() {
        AppHarness.logIn("ann@example.com")
        val activity = AppHarness.launch()
        // Opened without the login flag, as the upload notification's deep link opens it.
        AppHarness.navController(activity).navigate(R.id.mainFragment, android.os.Bundle())
        // The navigate call replaces the shown MainFragment, so the test waits for the new one's
        // view.
        AppHarness.waitUntil { ShellSeed.main(activity).view != null }
        val main = ShellSeed.main(activity)

        // Without the flag, the fragment must work out the login state itself; both its own state
        // and the home page's must end up logged in.
        AppHarness.waitUntil { main.viewState.isUserLoggedIn.value == true }
        AppHarness.waitUntil { (ShellSeed.page(main, 0) as HomeFragment?)?.viewState?.isUserLoggedIn == true }
    }

    @Test
    fun profileTabShowsTheOwnProfileWhenLoggedIn() {
        AppHarness.logIn("ann@example.com")
        val main = ShellSeed.main(AppHarness.launch())

        binding(main).bottomNavigation.selectedItemId = R.id.menu_main_profile

        // A logged-in user gets ProfileFragment on page 2, not the guest page.
        AppHarness.waitUntil { ShellSeed.page(main, 2) is ProfileFragment && binding(main).viewPager.currentItem == 2 }
    }
}
