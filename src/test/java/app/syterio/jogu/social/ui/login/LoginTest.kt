/*
 * Walks the login screen through its modes. An email check picks LOGIN for a known address and
 * REGISTRATION for a new one, and back or the toolbar's first child returns to EMAIL_CHECK. Each
 * test reaches the screen as a user does, from landing's continue, then fills inputs and clicks
 * the continue control's inner button. Accounts are made with AppHarness.signUp. The checks cover
 * local field errors, the server's messages, the stored tokens and user id, and the terms link.
 */
package app.syterio.jogu.social.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.auth.usecase.LoginArgs
import app.syterio.jogu.social.databinding.FragmentLandingBinding
import app.syterio.jogu.social.databinding.FragmentLoginBinding
import app.syterio.jogu.social.ui.AccountScreens
import app.syterio.jogu.social.ui.landing.LandingFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = AppHarness.startServer()
    /**
     * Both lateinit fields are set by openLogin; reading them before it runs throws.
     */
    private lateinit var activity: NavigationActivity
    private lateinit var login: FragmentLoginBinding

    @After
    fun tearDown() = server.shutdown()

    /** From the landing screen's continue, as a user gets there. */
    private fun openLogin() {
        activity = AccountScreens.launch()
        val landing: FragmentLandingBinding = AccountScreens.screen<LandingFragment>(activity).binding
        AppHarness.waitUntil { landing.continueButton.hasOnClickListeners() }
        landing.continueButton.performClick()
        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.loginFragment }
        login = AccountScreens.screen<LoginFragment>(activity).binding
        // A listener on the terms link is the sign that the login screen has finished binding.
        AppHarness.waitUntil { login.termsAndConditions.hasOnClickListeners() }
    }

    private fun continueWith(vararg inputs: Pair<View, String>) {
        // Every input passed must be an EditText. All texts are set before the single click, so
        // validation sees every field at once.
        inputs.forEach { (input, text) -> (input as android.widget.EditText).setText(text) }
        // The continue control is a compound view; the click has to go to its inner button.
        login.continueButton.findViewById<View>(app.syterio.jogu.R.id.button).performClick()
    }

    /**
     * The fragment is looked up again on each poll, so this keeps working if the screen is
     * recreated.
     */
    private fun waitForMode(mode: AuthMode) =
        AppHarness.waitUntil { AccountScreens.screen<LoginFragment>(activity).viewState.authMode.value == mode }

    @Test
    fun emailCheckPicksLogInForAKnownEmailAndSignUpForANewOneAndCancelStepsBack() {
        AppHarness.signUp("ada@example.com", "ada")
        openLogin()

        continueWith(login.emailInput to "not-an-email")
        // An invalid address fails locally: the container shows an error string and the mode does
        // not change.
        assertEquals(activity.getString(0x7f100077), login.emailContainer.error)

        continueWith(login.emailInput to "new@example.com")
        waitForMode(AuthMode.REGISTRATION)
        assertEquals(View.VISIBLE, login.usernameContainer.visibility)
        login.usernameInput.setText("newbie")
        // The toolbar's first child is clicked as its navigation control. Back in EMAIL_CHECK, the
        // username typed before must be cleared and its container hidden.
        login.toolbar.getChildAt(0).performClick()
        waitForMode(AuthMode.EMAIL_CHECK)
        assertEquals("" to View.GONE, login.usernameInput.text.toString() to login.usernameContainer.visibility)

        continueWith(login.emailInput to "ada@example.com")
        waitForMode(AuthMode.LOGIN)
        assertEquals(View.GONE to View.VISIBLE, login.usernameContainer.visibility to login.passwordContainer.visibility)
        // System back from LOGIN returns to EMAIL_CHECK; a second back leaves for landing.
        activity.onBackPressedDispatcher.onBackPressed()
        waitForMode(AuthMode.EMAIL_CHECK)
        activity.onBackPressedDispatcher.onBackPressed()
        // Advances the main looper by 300 ms so delayed work after the second back runs before the
        // destination is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.landingFragment }
    }

    @Test
    fun logInShowsTheServersMessageForAWrongPasswordAndOpensMainLoggedInWithTheRightOne() {
        AppHarness.signUp("ada@example.com", "ada")
        openLogin()
        continueWith(login.emailInput to "ada@example.com")
        waitForMode(AuthMode.LOGIN)

        // A four-character password fails a local check without reaching the server and shows as a
        // field error.
        continueWith(login.passwordInput to "1234")
        assertEquals(activity.getString(0x7f100078), login.passwordContainer.error)
        continueWith(login.passwordInput to "wrong-password")
        // A wrong password does reach the server, and the server's message is shown on screen.
        AppHarness.waitUntil { AccountScreens.isTextShown(activity, "Wrong email or password") }
        continueWith(login.passwordInput to "secret1")

        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.mainFragment }
        val stores = AppHarness.app.feedComponent
        assertTrue(stores.tokenStore().hasTokens())
        // The only account on this fresh server has id "1".
        assertEquals("1", stores.loggedUserStore().loggedUserId)
        assertEquals(true, AppHarness.navController(activity).currentBackStackEntry?.arguments?.getBoolean("isUserLoggedIn"))
    }

    @Test
    fun theLogInArgumentsKeepThePasswordOutOfTheirText() =
        assertFalse("secret1" in LoginArgs("ada@example.com", "secret1").toString())

    @Test
    fun signUpShowsTheServersMessageForAnEmailTakenMeanwhileAndOpensMainForANewOne() {
        openLogin()
        continueWith(login.emailInput to "eve@example.com")
        waitForMode(AuthMode.REGISTRATION)
        // A one-letter username fails locally with a field error.
        continueWith(login.usernameInput to "e", login.passwordInput to "secret1")
        assertEquals(activity.getString(0x7f10007c), login.usernameContainer.error)

        // The address is registered after the email check has already chosen REGISTRATION, so the
        // server refuses the sign-up.
        AppHarness.signUp("eve@example.com", "eve")
        continueWith(login.usernameInput to "eve2")
        AppHarness.waitUntil { AccountScreens.isTextShown(activity, "Email is already taken") }
        // A refused sign-up must leave no tokens stored.
        assertFalse(AppHarness.app.feedComponent.tokenStore().hasTokens())

        login.toolbar.getChildAt(0).performClick()
        continueWith(login.emailInput to "zoe@example.com")
        waitForMode(AuthMode.REGISTRATION)
        continueWith(login.usernameInput to "zoe", login.passwordInput to "secret1")
        AppHarness.waitUntil { AccountScreens.destination(activity) == R.id.mainFragment }
        // The second account made on this server gets id "2".
        assertEquals("2", AppHarness.app.feedComponent.loggedUserStore().loggedUserId)
    }

    @Test
    fun termsOpenInABrowserOrToastWhenThereIsNone() {
        openLogin()

        login.termsAndConditions.performClick()
        // The first click finds a handler, so an ACTION_VIEW intent for the terms link is started.
        AppHarness.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://docs.example/static/doc/tc.html", intent.action to intent.dataString)

        // With checkActivities(true), starting an activity that nothing resolves throws; the
        // screen reports that as a toast.
        shadowOf(AppHarness.app).checkActivities(true)
        login.termsAndConditions.performClick()
        AppHarness.waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals(activity.getString(app.syterio.jogu.R.string.error_no_web_browser_installed), ShadowToast.getTextOfLatestToast())
    }
}
