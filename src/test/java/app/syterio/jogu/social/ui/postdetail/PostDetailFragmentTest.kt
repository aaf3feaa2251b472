/*
 * Opens the post detail screen for a design posted in setUp by a new Author and checks what it
 * shows and where its controls lead. Each test gets a new server and activity. The viewer is a
 * guest unless the test signs up and logs in a second account. The screen on top is read as the
 * last fragment in the nav host, and outcomes are checked through the back stack, started intents,
 * snackbar text or the server's like count, each polled until the async work settles.
 */
package app.syterio.jogu.social.ui.postdetail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.api.Hashtag
import app.syterio.jogu.core.data.model.ui.LandingCalledFrom
import app.syterio.jogu.social.databinding.FragmentPostDetailBinding
import app.syterio.jogu.social.databinding.ViewHolderSelectionBinding
import app.syterio.jogu.social.ui.feed.ShellSeed
import app.syterio.jogu.social.ui.profile.ProfileFragment
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogFragment
import app.syterio.jogu.ui.navigation.NavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostDetailFragmentTest {
    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity
    private var postId = 0
    private val navController get() = AppHarness.navController(activity)

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        activity = AppHarness.launch()
        // The returned id is what every open() navigates to.
        postId = Author(server, "ann").post("Blue chair", "chairs")
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * The last fragment added to the nav host's child manager, which is the dialog while one is
     * showing.
     */
    private fun current(): Fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    private fun open(): FragmentPostDetailBinding {
        navController.navigate(R.id.navigate_to_post_detail, bundleOf("postId" to postId))
        // A non-empty description is the sign that the post has loaded.
        AppHarness.waitUntil { (current() as? PostDetailFragment)?.binding?.description?.text?.isNotEmpty() == true }
        return (current() as PostDetailFragment).binding
    }

    private fun logInViewer() {
        AppHarness.signUp("viewer@example.com", "viewer")
        AppHarness.logIn("viewer@example.com")
    }

    /**
     * Reads the like count from the API, blocking the test thread, so checks reflect the server
     * rather than the screen.
     */
    private fun serverLikes() = runBlocking { AppHarness.app.feedComponent.apiManager().getPost(postId).likes }

    private fun snackbarText(fragment: Fragment) =
        fragment.requireView().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    @Test
    fun opensThePostWithItsContent() {
        val binding = open()

        assertEquals("ann", binding.username.text.toString())
        assertEquals("Blue chair", binding.description.text.toString())
        assertEquals("#chairs", (binding.hashtags.getChildAt(0) as TextView).text.toString())
        assertEquals("0 likes", binding.likesCount.text.toString())
    }

    @Test
    fun failedLoadShowsTheErrorWithTheServersMessage() {
        // Per the assertions, the server answers this id with "Post not found".
        navController.navigate(R.id.navigate_to_post_detail, bundleOf("postId" to 999))
        AppHarness.waitUntil { (current() as? PostDetailFragment)?.let { snackbarText(it) } != null }
        val fragment = current() as PostDetailFragment

        assertEquals("Post not found", snackbarText(fragment))
        assertEquals(View.VISIBLE, fragment.binding.error.root.visibility)
    }

    @Test
    fun likeReachesTheServerAndUnlikeUndoesIt() {
        logInViewer()
        val binding = open()

        binding.like.performClick()
        // Server and screen must both agree; the label reads "1 likes" even for one.
        AppHarness.waitUntil { serverLikes() == 1 && binding.likesCount.text.toString() == "1 likes" }
        assertEquals("Unlike", binding.like.text.toString())

        binding.like.performClick()
        AppHarness.waitUntil { serverLikes() == 0 && binding.likesCount.text.toString() == "0 likes" }
        assertEquals("Like", binding.like.text.toString())
    }

    @Test
    fun failedLikeIsShownAtOnceThenRolledBackWithAMessage() {
        logInViewer()
        val binding = open()
        val fragment = current() as PostDetailFragment
        // Shutting the server down after the load makes the like request fail.
        server.shutdown()
        val liked = mutableListOf<Boolean>()
        // observeForever records every value: the initial false, the optimistic true, then the
        // rolled-back false.
        fragment.viewState.isLiked.observeForever { liked += it }

        binding.like.performClick()
        AppHarness.waitUntil { snackbarText(fragment) != null }

        assertEquals(listOf(false, true, false), liked)
        assertEquals(fragment.getString(R.string.action_error_network_connection), snackbarText(fragment))
        assertEquals("0 likes", binding.likesCount.text.toString())
    }

    @Test
    fun guestLikeGoesToLanding() {
        // A guest's like goes to landing, marked as called from OTHER.
        open().like.performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        assertEquals(LandingCalledFrom.OTHER, navController.currentBackStackEntry!!.arguments!!.getSerializable("calledFrom"))
    }

    @Test
    fun hashtagOpensItsPosts() {
        (open().hashtags.getChildAt(0) as TextView).performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postsForHashtagFragment }
        // The hashtag argument carries the tag name without the "#" shown on screen.
        assertEquals("chairs", (navController.currentBackStackEntry!!.arguments!!.getParcelable<Hashtag>("hashtag"))!!.name)
    }

    private fun reportThroughTheDialog() {
        open().report.performClick()
        // The report click opens a SelectionDialogFragment, which becomes the last fragment.
        AppHarness.waitUntil { (current() as? SelectionDialogFragment)?.view != null }
        val dialog = current() as SelectionDialogFragment
        // The dialog is expected to offer exactly one option, labelled "Report post".
        AppHarness.waitUntil { dialog.binding.recycler.childCount == 1 }
        val item = dialog.binding.recycler.getChildAt(0)
        assertEquals("Report post", (androidx.databinding.DataBindingUtil.getBinding<ViewHolderSelectionBinding>(item))!!.selectionText.text.toString())
        item.performClick()
        // The wait ends once the dialog has closed and post detail is on top again.
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.postDetailFragment && current() is PostDetailFragment }
    }

    @Test
    fun reportThroughTheSelectionDialogOpensAnEmail() {
        val email = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        // Registers a handler for mailto: SENDTO intents, so the report can find an email app.
        shadowOf(activity.packageManager).addResolveInfoForIntent(email, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "Compose" }
        })

        reportThroughTheDialog()

        AppHarness.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The chooser wraps the SENDTO intent, whose subject is "Report post".
        assertEquals(Intent.ACTION_CHOOSER to "Report post", chooser.action to sent.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals(Intent.ACTION_SENDTO, sent.action)
    }

    @Test
    fun reportWithNoEmailAppShowsTheMessage() {
        // With no email handler registered, the report ends in a snackbar message instead.
        reportThroughTheDialog()
        val fragment = current()

        AppHarness.waitUntil { snackbarText(fragment) != null }
        assertEquals(fragment.getString(R.string.email_app_not_found), snackbarText(fragment))
    }

    @Test
    fun ownAuthorOpensMainOnTheProfileTab() {
        AppHarness.logIn("ann@example.com")
        val binding = open()
        // Waits until the screen knows the viewer is the author; only then does the username lead
        // to the own profile tab.
        AppHarness.waitUntil { (current() as PostDetailFragment).viewState.isCurrentUser.value }

        binding.username.performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.mainFragment && ShellSeed.page(ShellSeed.main(activity), 2) is ProfileFragment }
        assertEquals(2, ShellSeed.main(activity).binding.viewPager.currentItem)
    }

    @Test
    fun anotherAuthorOpensTheirProfile() {
        logInViewer()
        open().username.performClick()

        AppHarness.waitUntil { (current() as? ProfileFragment)?.binding?.username?.text?.toString() == "ann" }
        val annId = runBlocking { AppHarness.app.feedComponent.apiManager().getPost(postId).user.id }
        // The other user's profile is opened with the author's id, as a string, under "user_id".
        assertEquals(annId.toString(), navController.currentBackStackEntry!!.arguments!!.getString("user_id"))
    }

    @Test
    fun storeOpensMainOnTheStoreTabAndBackLeaves() {
        open().store.performClick()
        // The store button opens main with the pager on page 1, the store tab.
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.mainFragment && ShellSeed.main(activity).binding.viewPager.currentItem == 1 }

        // Calling open() again navigates from main back to post detail.
        val toolbar = open().toolbar
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.mainFragment && current() is app.syterio.jogu.social.ui.main.MainFragment }
    }

    @Test
    fun shareOpensAChooserOrTheMessage() {
        val binding = open()
        val fragment = current()
        // With no share handler yet, the share click shows the email_app_not_found message.
        binding.share.performClick()
        AppHarness.waitUntil { snackbarText(fragment) != null }
        assertEquals(fragment.getString(R.string.email_app_not_found), snackbarText(fragment))

        // Once a text/plain ACTION_SEND handler is registered, share starts a chooser wrapping
        // ACTION_SEND.
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "chat.app"; name = "Send" }
        })
        binding.share.performClick()
        AppHarness.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER to Intent.ACTION_SEND, chooser.action to chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)
    }
}
