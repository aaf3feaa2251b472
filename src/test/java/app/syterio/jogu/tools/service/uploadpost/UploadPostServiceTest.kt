/*
 * Runs UploadPostService directly against the in-memory API server. It checks what an upload
 * leaves behind: the final UploadPostState, the post the server stored, the notifications and the
 * refresh signal. setUp starts the server, registers a fake media provider and signs in a user,
 * and seedImage puts real JPEG bytes behind a media-store URI. upload starts the service with one
 * intent, then polls until the state store reports the end of that upload and the notifications
 * have settled.
 */
package app.syterio.jogu.tools.service.uploadpost

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.ui.RefreshContentTarget
import app.syterio.jogu.core.data.model.ui.UploadPostId
import app.syterio.jogu.core.data.model.ui.UploadPostState
import app.syterio.jogu.core.usecase.refresh.RefreshContentUseCase
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class UploadPostServiceTest {
    private lateinit var server: ApiServer
    private val app get() = AppHarness.app
    private val component get() = app.feedComponent
    /**
     * This getter is re-evaluated on every access, so it lists the notifications posted at that
     * moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        AppHarness.signUp("ada@example.com", "ada")
        AppHarness.logIn("ada@example.com")
    }

    @After
    fun tearDown() = server.shutdown()

    /** A 4x3 JPEG in the device's media store (its bytes served by the resolver's shadow). */
    private fun seedImage(): Uri {
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "design.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        })!!
        // ImageIO encodes a blank 4 by 3 image, so the server decodes a real JPEG and stores those
        // dimensions, which the success test asserts.
        val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { jpeg.toByteArray().inputStream() }
        return uri
    }

    /** Runs the service on the intent as the system would, and waits for the state it ends in. */
    private fun upload(uri: Uri, description: String, tags: List<String>): UploadPostState {
        // A new id for each call lets the wait below ignore any state that belongs to another
        // upload.
        val id = UploadPostId.createNew()
        val intent = UploadPostService.createIntent(app, UploadPostServiceArgs(id, uri, description, tags))
        // startCommand(0, 1) passes no flags and start id 1 to onStartCommand.
        Robolectric.buildService(UploadPostService::class.java, intent).create().startCommand(0, 1)
        lateinit var state: UploadPostState
        AppHarness.waitUntil {
            // Each poll reads the store's current state with first(). The loop ends only when that
            // state belongs to this id, is no longer loading, and the notification step has
            // finished.
            state = runBlocking { component.uploadPostStateStore().stateFlow.first() }
            state.isStateForUploadPostId(id) && !state.isLoading() && notificationsSettled()
        }
        return state
    }

    /** The service sets the final state before it removes (foreground) or updates (background) its notification. */
    private fun notificationsSettled() = if (component.processLifecycleStore().isInForeground()) notifications.isEmpty()
        else notifications.any { (it.flags and Notification.FLAG_AUTO_CANCEL) != 0 }

    private fun text(notification: Notification) = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()

    @Test
    fun uploadInTheBackgroundPostsTheDesignAndEndsWithTheSuccessNotification() {
        val refreshed = CompletableDeferred<RefreshContentTarget>()
        // Subscribes before the upload starts, on Unconfined so that collection begins at once.
        // The deferred holds the first target emitted for MyUploadedPosts, and the last assert
        // awaits it.
        GlobalScope.launch(Dispatchers.Unconfined) {
            refreshed.complete(RefreshContentUseCase(component.shouldRefreshContentStore()).build(RefreshContentTarget.MyUploadedPosts).first())
        }

        val state = upload(seedImage(), "A tidy grid", listOf("rust", "kotlin"))

        assertTrue(state.isComplete())
        // single() also asserts that the upload created exactly one post for this user.
        val post = runBlocking { component.apiManager().run { getPost(getMyPosts(null, 10).single().id) } }
        assertEquals("A tidy grid" to listOf("rust", "kotlin"), post.description to post.tags.map { it.name })
        assertEquals(4 to 3, post.design.image.width to post.design.image.height)
        assertEquals(app.getString(R.string.notification_upload_post_text_success), text(notifications.single()))
        assertEquals(RefreshContentTarget.MyUploadedPosts, runBlocking { refreshed.await() })
    }

    @Test
    fun failedUploadInTheBackgroundEndsWithTheFailureNotification() {
        // No bytes were ever registered for this URI, so reading the image fails and the service
        // must end in an error state.
        val state = upload(Uri.parse("content://media/external/images/media/404"), "", emptyList())

        assertTrue(state.isError())
        assertEquals(app.getString(R.string.notification_upload_post_text_failure), text(notifications.single()))
    }

    @Test
    fun uploadWithTheAppInTheForegroundRemovesTheNotification() {
        // Because the process is marked foreground before the upload, notificationsSettled waits
        // for an empty notification list instead of an auto-cancel one.
        component.processLifecycleStore().setIsInForeground()

        assertTrue(upload(seedImage(), "", listOf("rust")).isComplete())
        assertEquals(0, notifications.size)
    }
}
