/*
 * Exercises the posts-for-hashtag screen in a Robolectric-run app against a local API server that
 * each test starts and then shuts down. Each test seeds data through the server or the app's API
 * manager and opens the screen through open with a hashtag argument. Loading is asynchronous, so
 * every check first polls the view binding with AppHarness.waitUntil, then clicks and checks where
 * navigation lands.
 */
package app.syterio.jogu.social.ui.postsforhashtag

import android.view.View
import android.widget.ImageButton
import androidx.core.os.bundleOf
import androidx.core.view.children
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.social.databinding.FragmentPostsForHashtagBinding
import app.syterio.jogu.social.ui.postdetail.Author
import app.syterio.jogu.ui.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostsForHashtagFragmentTest {
    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity
    /**
     * The getter reads the controller again on every use, so it always matches the activity set in
     * setUp; touching it before setUp fails on the lateinit activity.
     */
    private val navController get() = AppHarness.navController(activity)
    private val api get() = AppHarness.app.feedComponent.apiManager()

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        activity = AppHarness.launch()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls until the top child of the primary navigation fragment is a PostsForHashtagFragment
     * before casting it, because a cast made earlier would hit whichever screen was still on top.
     */
    private fun open(hashtag: Hashtag): FragmentPostsForHashtagBinding {
        navController.navigate(R.id.navigate_to_posts_for_hashtag, bundleOf("hashtag" to hashtag))
        AppHarness.waitUntil { activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() is PostsForHashtagFragment }
        return (activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as PostsForHashtagFragment).binding
    }

    @Test
    fun gridPagesPastTwentyPostsAndOpensAPost() {
        val author = Author(server, "ann")
        // Twenty-five posts share one tag, so the grid has to page past a first batch of twenty to
        // show them all.
        val ids = (1..25).map { author.post("Lamp $it", "lamps") }
        val binding = open(runBlocking { api.getPost(ids[0]) }.tags.single())

        // The expected count is the 25 posts plus one extra adapter item for the footer row.
        AppHarness.waitUntil { binding.recycler.adapter!!.itemCount == 25 + 1 }
        binding.recycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postDetailFragment }
        // Adapter position 0 holds the newest post, so the opened post is the last id created.
        assertEquals(ids.last(), navController.currentBackStackEntry!!.arguments!!.getInt("postId"))
    }

    @Test
    fun hashtagWithoutPostsShowsTheEmptyPlaceholderAndBackReturns() {
        // Uses a predefined hashtag that no test posts under, so its grid loads empty.
        val hashtag = runBlocking { api.getPredefinedHashtags() }.first().let { Hashtag(it.id, it.name) }
        val binding = open(hashtag)

        AppHarness.waitUntil { binding.empty.root.visibility == View.VISIBLE }
        // The toolbar's navigation button is its only ImageButton; single() throws if there are
        // none or several.
        binding.toolbar.children.filterIsInstance<ImageButton>().single().performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
    }
}
