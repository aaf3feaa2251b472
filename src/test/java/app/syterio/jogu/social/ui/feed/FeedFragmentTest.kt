/*
 * Checks the feed screens against a seeded test server: paging of the following and popular feeds,
 * likes with server confirmation and rollback, the guest redirect to landing, and navigation from
 * author, image and hashtag. Setup signs up three users, seeds posts for the second and third, and
 * has the first follow the second. Most tests log in as the first user before launching.
 */
package app.syterio.jogu.social.ui.feed

import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.api.Post
import app.syterio.jogu.social.ui.feed.ShellSeed.Companion.feed
import app.syterio.jogu.social.ui.feed.ShellSeed.Companion.main
import app.syterio.jogu.social.ui.feed.ShellSeed.Companion.postAt
import app.syterio.jogu.social.ui.feed.ShellSeed.Companion.recycler
import app.syterio.jogu.social.ui.profile.ProfileFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FeedFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var seed: ShellSeed

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        seed = ShellSeed(server)
        AppHarness.signUp("ann@example.com", "ann")
        AppHarness.signUp("bob@example.com", "bob")
        AppHarness.signUp("cid@example.com", "cid")
        // The expected counts follow from these numbers: 22 posts in the following feed, and 22 +
        // 3 = 25 in the popular feed.
        seed.post("bob@example.com", 22)
        seed.post("cid@example.com", 3)
        seed.follow("ann@example.com", "bob")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun launchLoggedIn(): NavigationActivity {
        // Logging in before launch makes the start choice main rather than landing.
        AppHarness.logIn("ann@example.com")
        return AppHarness.launch()
    }

    /** The posts the feed holds after scrolling to its end, and waiting for [expected] of them. */
    private fun scrolledPosts(feed: FeedFragment, expected: Int): List<Post> {
        // itemCount - 1 leaves out the adapter's last item, so this waits for at least 20 posts.
        // Scrolling to the end then lets the rest arrive, for example 2 more to reach 22 in the
        // following feed.
        AppHarness.waitUntil { (recycler(feed).adapter!!.itemCount - 1) >= 20 }
        recycler(feed).scrollToPosition(recycler(feed).adapter!!.itemCount - 1)
        AppHarness.waitUntil { feed.viewState.posts.value?.size == expected }
        return feed.viewState.posts.value!!.toList()
    }

    @Test
    fun followingAndPopularFeedsPageFromTheServer() {
        val activity = launchLoggedIn()

        val following = scrolledPosts(feed(activity, 0), 22)
        assertEquals(setOf("bob"), following.map { it.user.username }.toSet())

        (ShellSeed.page(main(activity), 0) as app.syterio.jogu.social.ui.home.HomeFragment).binding.tabLayout.getTabAt(1)!!.select()
        // The popular feed was reached by selecting the home page's second tab just above.
        val popular = scrolledPosts(feed(activity, 1), 25)
        assertEquals(setOf("bob", "cid"), popular.map { it.user.username }.toSet())
    }

    @Test
    fun likeAndUnlikeShowAtOnceAndReachTheServer() {
        val activity = launchLoggedIn()
        val feed = feed(activity, 0)
        postAt(feed, 0)
        val id = feed.viewState.posts.value!![0]!!.id
        fun serverPost() = runBlocking { AppHarness.app.feedComponent.apiManager().getPost(id) }

        postAt(feed, 0).likeButton.performClick()
        // Both conditions sit in one wait, so the count on screen and the server's state must
        // agree.
        AppHarness.waitUntil { postAt(feed, 0).likesCount.text == "1 likes" && serverPost().liked }

        postAt(feed, 0).likeButton.performClick()
        AppHarness.waitUntil { postAt(feed, 0).likesCount.text == "0 likes" && serverPost().likes == 0 }
    }

    @Test
    fun failedLikeIsRolledBackWithASnackbar() {
        val activity = launchLoggedIn()
        val feed = feed(activity, 0)
        postAt(feed, 0)
        // The feed has already loaded, so stopping the server now makes only the like request
        // fail.
        server.shutdown()

        postAt(feed, 0).likeButton.performClick()

        AppHarness.waitUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(activity.getString(R.string.loading_error_network_connection), activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)
        // The label and the count are back to their unliked values after the failure.
        assertEquals(activity.getString(R.string.post_like) to "0 likes", postAt(feed, 0).likeButton.text to postAt(feed, 0).likesCount.text)
    }

    @Test
    fun guestIsSentToLandingOnLike() {
        // A skipped login with no tokens makes the app start on main as a guest.
        AppHarness.app.feedComponent.skippedLoginStore().setSkipped()
        val activity = AppHarness.launch()

        postAt(feed(activity, 1), 0).likeButton.performClick()

        AppHarness.waitUntil { AppHarness.navController(activity).currentDestination?.id == R.id.landingFragment }
    }

    @Test
    fun ownPostsAuthorOpensTheProfileTab() {
        // The test relies on this newly added post, by the logged-in user, being first in the
        // popular feed.
        seed.post("ann@example.com", 1)
        val activity = launchLoggedIn()

        postAt(feed(activity, 1), 0).author.performClick()

        // Instead of opening a new profile screen, the main screen switches to its tab at position
        // 2.
        AppHarness.waitUntil { main(activity).viewState.tabPosition.value == 2 }
    }

    @Test
    fun postAndHashtagOpenTheirScreens() {
        val activity = launchLoggedIn()
        val feed = feed(activity, 0)
        val image = postAt(feed, 0).image
        val post = feed.viewState.posts.value!![0]!!
        val navController = AppHarness.navController(activity)

        image.performClick()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postDetailFragment }
        // postId is read as an Int here, while the profile test reads user_id as a String.
        assertEquals(post.id, navController.currentBackStackEntry!!.arguments!!.getInt("postId"))

        // Popping back recreates the feed's view, so feed(activity, 0) is looked up again before
        // its hashtag chips are used.
        navController.popBackStack()
        AppHarness.waitUntil { feed(activity, 0).view != null && postAt(feed(activity, 0), 0).hashtags.childCount > 0 }
        postAt(feed(activity, 0), 0).hashtags.getChildAt(0).performClick()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postsForHashtagFragment }
        assertEquals(post.tags[0], navController.currentBackStackEntry!!.arguments!!.getParcelable<Hashtag>("hashtag"))
    }

    @Test
    fun anotherUsersAuthorOpensTheirProfile() {
        val activity = launchLoggedIn()
        val author = postAt(feed(activity, 0), 0).author
        // Every post in the following feed comes from the one followed user, so the first post's
        // author is that user.
        val bobId = feed(activity, 0).viewState.posts.value!![0]!!.user.id

        author.performClick()

        AppHarness.waitUntil { (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as? ProfileFragment)?.binding?.username?.text?.toString() == "bob" }
        assertEquals(bobId.toString(), AppHarness.navController(activity).currentBackStackEntry!!.arguments!!.getString("user_id"))
    }
}
