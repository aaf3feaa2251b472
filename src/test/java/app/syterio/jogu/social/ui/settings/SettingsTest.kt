/*
 * Checks the settings screen for a logged-in user and for a guest, launching the activity through
 * AccountScreens. openSettings navigates along the same route as the own profile's settings
 * button, then waits until the logout button has a click listener, which means the fragment has
 * bound its views. After logout, the test checks the landing screen and the cleared token and user
 * stores. It also checks that a fresh launch starts on landing.
 */
package app.syterio.jogu.social.ui.settings

import android.content.Intent
import android.view.View
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.social.databinding.FragmentLandingBinding
import app.syterio.jogu.social.databinding.FragmentSettingsBinding
import app.syterio.jogu.social.ui.AccountScreens
import app.syterio.jogu.social.ui.landing.LandingFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val server = AppHarness.startServer()

    @After
    fun tearDown() = server.shutdown()

    /** Settings as the own profile's settings button opens it, through navigate_to_settingsFragment. */
    private fun openSettings(activity: NavigationActivity): FragmentSettingsBinding {
        AppHarness.navController(activity).navigate(R.id.navigate_to_settingsFragment)
        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.settingsFragment }
        val settings: FragmentSettingsBinding = AccountScreens.screen<SettingsFragment>(activity).binding
        // Waiting for the listener keeps the tests from reading visibility or clicking before
        // binding is done.
        AppHarness.waitUntil { settings.logout.hasOnClickListeners() }
        return settings
    }

    @Test
    fun logOutClearsTheStoresAndOpensLandingAsAfterALogout() {
        AppHarness.signUp("ada@example.com", "ada")
        AppHarness.logIn("ada@example.com")
        val activity = AccountScreens.launch()
        val settings = openSettings(activity)
        // The logout button becomes visible only after the logged-in state has loaded.
        AppHarness.waitUntil { settings.logout.visibility == View.VISIBLE }

        settings.logout.performClick()

        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.landingFragment }
        val landing: FragmentLandingBinding = AccountScreens.screen<LandingFragment>(activity).binding
        // Landing shows its skip button, as it does after any logout.
        assertEquals(View.VISIBLE, landing.skip.visibility)
        val stores = AppHarness.app.feedComponent
        assertFalse(stores.tokenStore().hasTokens())
        assertNull(stores.loggedUserStore().loggedUserId)
        // A second launch also opens on landing, so the cleared login outlasts this activity.
        assertEquals(R.id.landingFragment, AccountScreens.destination(AccountScreens.launch()))
    }

    @Test
    fun aGuestSeesNoLogOutAndTheLinksOpenInABrowser() {
        val activity = AccountScreens.launch()
        val settings = openSettings(activity)
        // A guest gets no logout button, and GONE means it takes up no space.
        assertEquals(View.GONE, settings.logout.visibility)

        settings.privacyPolicy.performClick()

        AppHarness.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        // Action and data are compared as one pair, so a failure reports both values.
        assertEquals(Intent.ACTION_VIEW to "https://docs.example/static/doc/privacy.html", intent.action to intent.dataString)
    }
}
