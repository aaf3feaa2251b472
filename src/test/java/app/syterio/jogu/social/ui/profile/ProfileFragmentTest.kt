/*
 * Drives the profile screen for the signed-in user's own profile, another user's profile and a
 * guest. setUp signs up and logs in a first account, uploads two designs for it, signs up a second
 * account, and then logs out so that each test starts as a guest and logs in only if it needs to.
 * The helpers find the ProfileFragment as the primary navigation fragment of the nav host and read
 * its views by id. Pages of its view pager are found by the tag "f" plus their position. Loads are
 * asynchronous, so every assertion is preceded by a waitUntil poll.
 */
package app.syterio.jogu.social.ui.profile

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.AppHarness.app
import app.syterio.jogu.AppHarness.waitUntil
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import app.syterio.jogu.core.data.model.ui.MainTabs
import app.syterio.jogu.core.data.store.LogoutStore
import app.syterio.jogu.social.ui.main.MainFragment
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogFragment
import app.syterio.jogu.social.util.intent.IntentHelper
import app.syterio.jogu.ui.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // The tests depend on this first account getting user id "1" and on its two designs
        // becoming posts 1 and 2.
        AppHarness.signUp("bob@example.com", "bob")
        AppHarness.logIn("bob@example.com")
        upload("bob's first")
        upload("bob's second")
        AppHarness.signUp("ann@example.com", "ann")
        // Logs out through the app's own LogoutStore, which clears the token, skipped-login,
        // recent-search and logged-user stores, so the activity launches as a guest.
        app.searchComponent.let { LogoutStore(it.tokenStore(), it.skippedLoginStore(), it.recentSearchesStore(), it.loggedUserStore()).performLogout() }
        activity = AppHarness.launch()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun ownProfileShowsTheUserAndTheirDesignsAndLikedTabs() {
        AppHarness.logIn("ann@example.com")
        upload("ann's")
        // Liking post 1, the first account's first design, gives the liked tab exactly one item.
        runBlocking { app.feedComponent.apiManager().likePost(1) }
        openProfile(null)
        // The wait covers both the header and the designs page: the username must be bound, and
        // the page must hold one design plus the footer row.
        waitUntil { text(R.id.username) == "ann" && pageItems() == 1 + 1 }
        assertEquals("1 designs", text(R.id.designsCount))
        assertEquals(View.VISIBLE, view(R.id.settings).visibility)
        // Moving the pager to position 1 opens the second page.
        profile().binding.viewPager.currentItem = 1
        // The liked tab: bob's first post (plus the footer row).
        waitUntil { profile().binding.viewPager.adapter!!.itemCount == 2 && pageItems() == 1 + 1 }
        view(R.id.settings).performClick()
        waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.settingsFragment }
    }

    @Test
    fun anotherUsersProfileShowsTheirDesigns() {
        AppHarness.logIn("ann@example.com")
        openProfile("1")
        waitUntil { text(R.id.username) == "bob" && pageItems() == 2 + 1 }
        // Another user's profile has a single page, with no liked tab.
        assertEquals(1, profile().binding.viewPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, view(R.id.follow).visibility)
        assertEquals(View.VISIBLE, view(R.id.arrowBack).visibility)
        val page = profile().childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.recycler)
        waitUntil { page.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the newest design, post 2, which the argument check below confirms.
        page.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.postDetailFragment }
        assertEquals(2, AppHarness.navController(activity).currentBackStackEntry!!.arguments!!.getInt("postId"))
    }

    @Test
    fun followAndUnfollowMoveTheCountOnScreenAndServer() {
        AppHarness.logIn("ann@example.com")
        openProfile("1")
        waitUntil { text(R.id.username) == "bob" }
        view(R.id.follow).performClick()
        waitUntil { text(R.id.followersCount) == "1 followers" && text(R.id.follow) == "Unfollow" }
        // The follower count is read back from the server, which shows that the click reached the
        // API and did not only change the screen.
        assertEquals(1, runBlocking { app.feedComponent.apiManager().getUser("1") }.followerCount)
        view(R.id.follow).performClick()
        waitUntil { text(R.id.followersCount) == "0 followers" && text(R.id.follow) == "Follow" }
        assertEquals(0, runBlocking { app.feedComponent.apiManager().getUser("1") }.followerCount)
    }

    @Test
    fun aFailedFollowIsRolledBackWithASnackbar() {
        AppHarness.logIn("ann@example.com")
        openProfile("1")
        waitUntil { text(R.id.username) == "bob" }
        // The server is stopped after the profile has loaded, so only the follow request fails.
        server.shutdown()
        view(R.id.follow).performClick()
        waitUntil { snackbarText() == activity.getString(0x7f100076) }
        // After the failure, the count and the label show their values from before the click.
        assertEquals("0 followers", text(R.id.followersCount))
        assertEquals("Follow", text(R.id.follow))
    }

    @Test
    fun aGuestWhoFollowsGoesToLandingFromProfile() {
        // There is no logIn here, so the viewer is the guest left by the logout in setUp.
        openProfile("1")
        waitUntil { text(R.id.username) == "bob" }
        view(R.id.follow).performClick()
        val navController = AppHarness.navController(activity)
        waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        // The landing screen receives the profile as the screen it was called from.
        assertEquals(LandingCalledFrom.PROFILE, navController.currentBackStackEntry!!.arguments!!.getSerializable("calledFrom"))
    }

    @Test
    fun reportingTheUserSendsAnEmail() {
        AppHarness.logIn("ann@example.com")
        openProfile("1")
        waitUntil { text(R.id.username) == "bob" }
        // Builds the email intent that reporting user "1" should send, and registers a resolver
        // for it so that Robolectric has an activity to offer in the chooser.
        val email = IntentHelper().createEmailIntent(activity, "1")
        shadowOf(activity.packageManager).addResolveInfoForIntent(email,
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail"; name = "Mail" } })
        view(R.id.options).performClick()
        waitUntil { (current() as? SelectionDialogFragment)?.view != null }
        val dialog = current() as SelectionDialogFragment
        // The options dialog must show exactly one row before that row is clicked.
        waitUntil { dialog.binding.recycler.childCount == 1 }
        dialog.binding.recycler.getChildAt(0).performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // filterEquals compares action, data, type, component and categories but ignores extras.
        assertTrue(email.filterEquals(chooser.getParcelableExtra(Intent.EXTRA_INTENT)))
    }

    @Test
    fun aFailedLoadOnTheMainScreensTabShowsTheRetrySnackbarAboveTheBottomNavigation() {
        AppHarness.logIn("ann@example.com")
        val navController = AppHarness.navController(activity)
        navController.navigate(R.id.navigate_to_main, bundleOf("isUserLoggedIn" to true))
        waitUntil { (current() as? MainFragment)?.view != null }
        val main = current() as MainFragment
        // The server stops before the profile tab is selected, so the tab's first user load fails.
        server.shutdown()
        main.selectTab(MainTabs.PROFILE)
        // "f2" is the tag of the main pager's third page; the wait continues until that profile's
        // user state reports an error.
        waitUntil { (main.childFragmentManager.findFragmentByTag("f2") as? ProfileFragment)?.viewState?.userState?.value?.isError == true }
        val tab = main.childFragmentManager.findFragmentByTag("f2") as ProfileFragment
        waitUntil { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)?.text == activity.getString(R.string.retry) }
        val margin = (tab.binding.errorLocation.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        assertTrue(margin > 0)
        // The error anchor's bottom margin must equal the bottom navigation height so that the
        // snackbar sits above it; the margin > 0 check keeps the test from passing when both
        // values are zero.
        assertEquals(main.binding.bottomNavigation.height, margin)
    }

    private fun upload(description: String) {
        // Encodes a blank 4x4 RGB image to PNG in memory as the design file.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        val part = MultipartBody.Part.createFormData("file", "image.png", png.toRequestBody("image/png".toMediaType()))
        // The last argument is null, so no tag list is sent with the upload.
        runBlocking { app.feedComponent.apiManager().uploadDesign(part, description.toRequestBody("text/plain".toMediaType()), null) }
    }

    private fun openProfile(userId: String?) {
        AppHarness.navController(activity).navigate(R.id.navigate_to_profile, bundleOf("user_id" to userId))
        waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.profileFragment }
    }

    /**
     * Returns the last child of the nav host, which is the top screen and includes dialogs shown
     * through navigation.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    /**
     * The cast throws if the primary navigation fragment is any screen other than the profile.
     */
    private fun profile(): ProfileFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as ProfileFragment

    private fun view(id: Int): View = profile().requireView().findViewById(id)

    private fun text(id: Int): String = (view(id) as TextView).text.toString()

    /** Items of the designs page showing, the footer row included. */
    private fun pageItems(): Int =
        profile().childFragmentManager.findFragmentByTag("f" + profile().binding.viewPager.currentItem)?.view
            ?.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: -1

    /**
     * Returns null while no snackbar is attached to the window.
     */
    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
