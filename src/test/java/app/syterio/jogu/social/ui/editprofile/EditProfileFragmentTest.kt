/*
 * Drives the profile editor end to end. The user is signed up, all stored login state is cleared,
 * NavigationActivity is launched, and only then does the user log in. Each test then opens the
 * editor from the profile screen's avatar. Results are checked on screen and by reading the
 * profile back from the server through the app's API client.
 */
package app.syterio.jogu.social.ui.editprofile

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.AppHarness.app
import app.syterio.jogu.AppHarness.waitUntil
import app.syterio.jogu.R
import app.syterio.jogu.core.data.store.LogoutStore
import app.syterio.jogu.social.ui.imagepicker.ImagePickerFragment
import app.syterio.jogu.social.ui.profile.ProfileFragment
import app.syterio.jogu.social.ui.selectiondialog.SelectionDialogFragment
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class EditProfileFragmentTest {

    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity
    /**
     * A 4 by 4 RGB image encoded as PNG bytes, used both as the gallery file and as the directly
     * uploaded photo.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        AppHarness.signUp("ann@example.com", "ann")
        // Clears the tokens, the skipped-login flag, recent searches and the logged user, so
        // launch starts without a session.
        app.searchComponent.let { LogoutStore(it.tokenStore(), it.skippedLoginStore(), it.recentSearchesStore(), it.loggedUserStore()).performLogout() }
        activity = AppHarness.launch()
        // Logging in after launch puts tokens in place for the API calls and screen loads that
        // follow.
        AppHarness.logIn("ann@example.com")
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun savedBioReachesTheServerAndTheProfileAndTheScreenCloses() {
        openEditor().binding.bio.setText("Chairs and lamps")
        editor().binding.save.performClick()
        waitUntil { current() is ProfileFragment && (current().requireView().findViewById<TextView>(R.id.bio)).text == "Chairs and lamps" }
        assertEquals("Chairs and lamps", me().bio)
    }

    @Test
    fun anImagePickedFromTheGalleryIsUploadedAsTheNewPhoto() {
        // An image in the device's media store, as the gallery offers it.
        val picked = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.DISPLAY_NAME, "chair.png"); put(MediaStore.Images.Media.MIME_TYPE, "image/png") })!!
        // The inserted row has no file behind it, so reading that URI is made to return the PNG
        // bytes.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picked) { ByteArrayInputStream(png) }
        // The permission is granted up front, so reading external storage needs no prompt during
        // the test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openEditor().binding.avatar.performClick()
        waitUntil { (current() as? SelectionDialogFragment)?.view != null }
        val dialog = current() as SelectionDialogFragment
        waitUntil { dialog.binding.recycler.childCount == 2 }
        // The dialog's first row leads to the image picker, and the second row, used in the
        // removal test, marks the photo as removed.
        dialog.binding.recycler.getChildAt(0).performClick()
        waitUntil { (current() as? ImagePickerFragment)?.view != null }
        val grid = current().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        waitUntil { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        // Back in the editor, the picked URI must match the inserted one before saving.
        waitUntil { current() is EditProfileFragment && editor().viewState.newImageUri.value == picked }
        editor().binding.save.performClick()
        waitUntil { current() is ProfileFragment }
        assertTrue(me().photoUrl.startsWith(server.url + "images/"))
    }

    @Test
    fun aRemovedPhotoIsDeleted() {
        // A photo is uploaded directly through the API first, so there is one to remove.
        val part = MultipartBody.Part.createFormData("file", "image.png", png.toRequestBody("image/png".toMediaType()))
        runBlocking { app.feedComponent.apiManager().updateMyProfilePhoto(part) }
        openEditor().binding.avatar.performClick()
        waitUntil { (current() as? SelectionDialogFragment)?.view != null }
        val dialog = current() as SelectionDialogFragment
        waitUntil { dialog.binding.recycler.childCount == 2 }
        dialog.binding.recycler.getChildAt(1).performClick()
        waitUntil { current() is EditProfileFragment && editor().viewState.imageRemoved.value }
        editor().binding.save.performClick()
        waitUntil { current() is ProfileFragment }
        assertEquals("", me().photoUrl)
    }

    @Test
    fun aFailedSaveKeepsTheScreenOpenWithTheError() {
        openEditor()
        // Stopping the server after the editor has loaded makes only the save request fail.
        server.shutdown()
        editor().binding.save.performClick()
        waitUntil { snackbarText() == activity.getString(R.string.loading_error_network_connection) }
        assertTrue(current() is EditProfileFragment)
    }

    private fun openEditor(): EditProfileFragment {
        // The helper navigates with a null user_id and waits until the profile has loaded its user
        // before clicking the avatar that leads to the editor.
        AppHarness.navController(activity).navigate(R.id.navigate_to_profile, bundleOf("user_id" to null))
        waitUntil { (current() as? ProfileFragment)?.viewState?.user?.value != null }
        current().requireView().findViewById<android.view.View>(R.id.avatar).performClick()
        waitUntil { (current() as? EditProfileFragment)?.view != null }
        return editor()
    }

    /**
     * Returns the last fragment added to the nav host, so a dialog shown over a screen is returned
     * rather than the screen beneath it.
     */
    private fun current() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.last()

    private fun editor() = current() as EditProfileFragment

    /**
     * Reads the profile from the server with the stored tokens, not from what the screen shows.
     */
    private fun me() = runBlocking { app.feedComponent.apiManager().getMyProfile() }

    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
}
