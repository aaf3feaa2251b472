/*
 * Covers the search home screen, its users and hashtags tabs, and the recent-searches store,
 * against a fresh local API server for each test. openSearch launches the activity only the first
 * time it is called in a test, and reuses it on later calls. It navigates to search only when
 * another screen is current, then waits until that back stack entry is resumed. Tests type into
 * the search bar, read the result lists through bindings (each list counts one footer item on top
 * of its results), and finish by checking navigation arguments. The last test checks the
 * recent-searches store directly, without the UI.
 */
package app.syterio.jogu.social.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.store.RecentSearches
import app.syterio.jogu.social.databinding.FragmentSearchBinding
import app.syterio.jogu.social.databinding.FragmentSearchHashtagsBinding
import app.syterio.jogu.social.databinding.FragmentSearchUsersBinding
import app.syterio.jogu.social.ui.search.searchhashtags.SearchHashtagsFragment
import app.syterio.jogu.social.ui.search.searchusers.SearchUsersFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity

    @Before
    fun setUp() {
        server = AppHarness.startServer()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun openSearch(): SearchFragment {
        // Launching lazily lets a test sign up and log in before the activity starts, and lets
        // later calls reuse the running activity.
        if (!::activity.isInitialized) activity = AppHarness.launch()
        val navController = AppHarness.navController(activity)
        // Navigation is skipped when search is already current, so a second copy is not pushed
        // onto the back stack.
        if (navController.currentDestination?.id != R.id.searchFragment) navController.navigate(R.id.navigate_to_searchFragment)
        // Waiting for RESUMED, and not only for the destination id, makes sure the fragment's view
        // and binding exist before the caller casts them.
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.searchFragment && navController.currentBackStackEntry!!.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED) }
        return activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as SearchFragment
    }

    /**
     * Reads only the rows that are laid out, trying the row itself as a TextView, then a
     * recentText child, then a categoryName child, so every row must be one of these kinds.
     */
    private fun FragmentSearchBinding.texts() = (0 until recyclerView.childCount).map {
        val row = recyclerView.getChildAt(it)
        (row as? TextView ?: row.findViewById<TextView>(R.id.recentText) ?: row.findViewById(R.id.categoryName)).text.toString()
    }

    private fun RecyclerView.clickRow(position: Int) {
        // The row at this position may not be laid out yet, so the wait continues until a view
        // holder is bound to it.
        AppHarness.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun searchHomeShowsFeaturedCategoriesAndACategoryOpensItsPosts() {
        val binding = openSearch().binding as FragmentSearchBinding
        // Eight laid-out rows are the featured categories.
        AppHarness.waitUntil { binding.recyclerView.childCount == 8 }
        assertEquals(listOf("#logo", "#typography"), binding.texts().take(2))
        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        keyboard.showSoftInput(binding.searchBarEditText, 0)
        // A search action with an empty field must still hide the soft keyboard that was just
        // shown.
        binding.searchBarEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppHarness.waitUntil { !shadowOf(keyboard).isSoftInputVisible }

        binding.recyclerView.clickRow(1)

        val navController = AppHarness.navController(activity)
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postsForHashtagFragment }
        // Row 1 is the second featured category, whose hashtag has id 2.
        assertEquals(Hashtag(2, "typography"), navController.currentBackStackEntry!!.arguments!!.getParcelable<Hashtag>("hashtag"))
        // The first back press returns to search and the second to landing, which shows that
        // search sat on top of landing.
        activity.onBackPressed()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.searchFragment }
        activity.onBackPressed()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
    }

    private fun usersTab(query: String): FragmentSearchUsersBinding {
        val search = openSearch()
        val binding = search.binding as FragmentSearchBinding
        binding.searchBarEditText.setText(query)
        binding.tabLayout.getTabAt(1)!!.select()
        AppHarness.waitUntil { search.childFragmentManager.fragments.any { it is SearchUsersFragment && it.view != null } }
        return (search.childFragmentManager.fragments.first { it is SearchUsersFragment } as SearchUsersFragment).binding as FragmentSearchUsersBinding
    }

    @Test
    fun usersTabFindsUsersAsTypedAndAChosenUserIsARecentSearchAndOpensTheProfile() {
        (1..25).forEach { AppHarness.signUp("ann$it@example.com", "ann%02d".format(it)) }
        AppHarness.signUp("me@example.com", "me")
        AppHarness.logIn("me@example.com")
        activity = AppHarness.launch()
        val navController = AppHarness.navController(activity)

        val users = usersTab("ann")
        // The 25 matches plus the footer row.
        AppHarness.waitUntil { users.recycler.adapter!!.itemCount == 25 + 1 }
        users.recycler.clickRow(2)
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.profileFragment }
        // Row 2 belongs to the third account signed up, whose id is "3", so results come in
        // sign-up order.
        assertEquals("3", navController.currentBackStackEntry!!.arguments!!.getString("user_id"))

        // Going back to search lets usersTab reuse the running activity with a new query.
        activity.onBackPressed()
        val me = usersTab("me")
        AppHarness.waitUntil { me.recycler.adapter!!.itemCount == 1 + 1 }
        me.recycler.clickRow(0)
        // Choosing the logged-in user's own entry opens the main screen with navigateToProfile,
        // not the profile destination.
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.mainFragment }
        assertEquals(true, navController.currentBackStackEntry!!.arguments!!.getBoolean("navigateToProfile"))

        val home = openSearch().binding as FragmentSearchBinding
        // The home list has three recent-search rows (the header plus two entries) and eight
        // categories, 11 items in all; childCount > 3 waits until the categories are laid out.
        AppHarness.waitUntil { home.recyclerView.adapter!!.itemCount == 3 + 8 && home.recyclerView.childCount > 3 }
        // The newest entry comes first, and each entry is the typed query, not the username that
        // was chosen.
        assertEquals(listOf("Recent searches", "me", "ann"), home.texts().take(3))
    }

    @Test
    fun hashtagsTabSearchesPostsAndAnEmptyQuerySendsNothing() {
        activity = AppHarness.launch()
        AppHarness.signUp("me@example.com", "me")
        AppHarness.logIn("me@example.com")
        // Encodes a blank 2x2 PNG as the design file.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        runBlocking {
            AppHarness.app.feedComponent.apiManager().uploadDesign(
                MultipartBody.Part.createFormData("file", "a.png", png.toRequestBody("image/png".toMediaType())),
                "Blue mark".toRequestBody(), "[\"logo\"]".toRequestBody())
        }
        val search = openSearch()
        val binding = search.binding as FragmentSearchBinding
        // No tab is selected here; typing alone brings up the hashtags results page.
        binding.searchBarEditText.setText("logo")
        AppHarness.waitUntil { search.childFragmentManager.fragments.any { it is SearchHashtagsFragment && it.view != null } }
        val posts = (search.childFragmentManager.fragments.first { it is SearchHashtagsFragment } as SearchHashtagsFragment).binding as FragmentSearchHashtagsBinding
        AppHarness.waitUntil { posts.recycler.adapter!!.itemCount == 1 + 1 }

        // An empty query would find every post, so an empty list means nothing was asked.
        binding.searchBarEditText.setText("")
        // Clearing the query leaves only the footer row and shows the empty view.
        AppHarness.waitUntil { posts.recycler.adapter!!.itemCount == 0 + 1 && posts.root.findViewById<View>(R.id.empty).visibility == View.VISIBLE }
        // With an empty query the home list stays visible.
        assertEquals(View.VISIBLE, binding.recyclerView.visibility)

        binding.searchBarEditText.setText("logo")
        AppHarness.waitUntil { posts.recycler.adapter!!.itemCount == 1 + 1 }
        posts.recycler.clickRow(0)
        val navController = AppHarness.navController(activity)
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postDetailFragment }
        // The only uploaded post has id 1.
        assertEquals(1, navController.currentBackStackEntry!!.arguments!!.getInt("postId"))
    }

    @Test
    fun featuredCategoriesThatFailToLoadShowTheNetworkError() {
        activity = AppHarness.launch()
        // The server is down before search opens, so the featured categories fail to load.
        server.shutdown()
        val binding = openSearch().binding as FragmentSearchBinding

        val message = activity.getString(R.string.loading_error_network_connection)
        // Searches every view in the window, because the error message may be shown outside the
        // fragment's own layout.
        AppHarness.waitUntil { texts(binding.root.rootView).contains(message) }
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
    }

    /**
     * Collects the text of every TextView under the view, depth first.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun recentSearchesKeepTheLastThreeNewestFirst() {
        val store = AppHarness.app.searchComponent.recentSearchesStore()
        // Saving "b" again moves it to the front instead of adding a duplicate, and "d" pushes out
        // the oldest entry: [c,b,a] becomes [b,c,a], then [d,b,c].
        listOf("a", "b", "c", "b", "d").forEach { store.saveSearchText(it) }

        assertEquals(RecentSearches(listOf("d", "b", "c")), runBlocking { store.getRecentSearchesFlow().first() })
    }
}
