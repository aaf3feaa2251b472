/*
 * Drives the image picker under Robolectric with a fake MediaStore provider. Images are inserted
 * through the content resolver, the picker is opened through navigation, and the main looper is
 * idled so pending work runs. Storage permission is either granted up front on the shadow
 * application or answered by replaying a permission result to the activity: read the request,
 * optionally grant, then deliver the result. Tests cover newest-first paging, the
 * refused-permission placeholder, picking from another app, and handing a tapped image back to the
 * caller.
 */
package app.syterio.jogu.social.ui.imagepicker

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.OnDeviceImage
import app.syterio.jogu.social.ui.imagepicker.adapter.ImagePickerAdapter
import app.syterio.jogu.ui.navigation.NavigationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.FakeMediaProvider

@RunWith(RobolectricTestRunner::class)
class ImagePickerTest {
    private lateinit var server: ApiServer
    private lateinit var activity: NavigationActivity
    private val app get() = AppHarness.app

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // The provider is registered under the MediaStore authority before launch, so inserts and
        // the picker's queries both reach it.
        Robolectric.setupContentProvider(FakeMediaProvider::class.java, MediaStore.AUTHORITY)
        activity = AppHarness.launch()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Re-read on each access, so it always reflects the current activity's controller.
     */
    private val navController: NavController get() = AppHarness.navController(activity)

    /**
     * Valid only once openPicker has made the picker the nav host's primary fragment; otherwise
     * the cast throws.
     */
    private val picker get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as ImagePickerFragment

    /**
     * Image i gets the name img<i>.jpg and the modified date 1000 + i, so a higher index means a
     * newer image: of 25 images, img24 is the newest. Each insert must return a Uri.
     */
    private fun seedImages(count: Int): List<Uri> = (0 until count).map { i ->
        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "img$i.jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DATE_MODIFIED, 1000L + i)
        })!!
    }

    private fun openPicker(openPrintUpload: Boolean) {
        // The flag decides where a picked image goes: as the tests below show, true moves on to
        // the upload screen and false hands the image back to the caller.
        navController.navigate(R.id.navigate_to_imagePickerFragment, bundleOf("openPrintUpload" to openPrintUpload))
        // Idling runs the navigation and the fragment's setup before the test reads any views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the pending storage request as the system's permission dialog does. */
    private fun answerPermission(granted: Boolean) {
        // The permission request shows up as an activity started for result. Its intent is needed
        // to address the reply.
        val request = shadowOf(activity).nextStartedActivityForResult
        // Exactly one permission, read external storage, must have been requested; single() throws
        // otherwise.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        // The grant goes on the application before the result is delivered, so any later
        // permission check by the picker agrees with the result.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The result carries 0 when granted and -1 when refused, matching the choice the code
        // makes from granted.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE))
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(if (granted) 0 else -1)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun grantedPermissionListsTheNewestImagesFirstTwentyAPage() {
        // 25 images span more than one page of 20, so the count reaching 25 shows that the list
        // covers all of them.
        seedImages(25)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openPicker(true)

        val recycler = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = recycler.adapter as ImagePickerAdapter
        // The paged list fills asynchronously, so the test polls its count.
        AppHarness.waitUntil { adapter.itemCount == 25 }

        assertEquals(View.VISIBLE, recycler.visibility)
        // Newest first: the dates 1024, 1023 and 1022 belong to img24, img23 and img22.
        assertEquals(listOf("img24.jpg", "img23.jpg", "img22.jpg"), (0..2).map { adapter.currentList!![it]!!.name })
        assertEquals(20, adapter.currentList!!.config.pageSize)
    }

    @Test
    fun refusedPermissionShowsThePlaceholderWhoseActionAsksAgainAndListsTheImagesWhenGranted() {
        seedImages(2)
        openPicker(true)
        // A refusal must leave the placeholder shown and the list gone.
        answerPermission(granted = false)

        val view = picker.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.permissionPlaceholder).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.recyclerView).visibility)

        // The allowAccess action starts a second request, which the next answerPermission call
        // reads and grants.
        view.findViewById<View>(R.id.allowAccess).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        answerPermission(granted = true)

        val recycler = view.findViewById<RecyclerView>(R.id.recyclerView)
        // Once granted, the two seeded images load and the placeholder is hidden.
        AppHarness.waitUntil { recycler.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, recycler.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.permissionPlaceholder).visibility)
    }

    @Test
    fun imageFromAnotherAppGoesOnToTheUploadScreen() {
        // Permission is granted up front, so no permission request is pending when otherApps is
        // clicked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        openPicker(true)
        picker.requireView().findViewById<View>(R.id.otherApps).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val started = shadowOf(activity).nextStartedActivityForResult
        val request = started.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_GET_CONTENT to "image/*", request.action to request.type)
        // The Uri only has to be well formed; this test inserts no image for it.
        val picked = Uri.parse("content://media/external/images/media/7")
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(picked))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(R.id.uploadFragment, navController.currentDestination!!.id)
        // The upload screen receives the picked Uri as an OnDeviceImage whose second field is
        // empty.
        assertEquals(OnDeviceImage(picked, ""), navController.currentBackStackEntry!!.arguments!!.getParcelable<OnDeviceImage>("image"))
    }

    @Test
    fun imageTappedForAnotherScreenIsHandedBackAndThePickerCloses() {
        val uri = seedImages(1).single()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The caller's destination is recorded before the picker opens, so the return to it can be
        // checked.
        val callerId = navController.currentDestination!!.id
        openPicker(false)
        val recycler = picker.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A child view must exist as well as the adapter item, because the click needs a laid-out
        // row.
        AppHarness.waitUntil { recycler.adapter!!.itemCount == 1 && recycler.childCount == 1 }

        recycler.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(callerId, navController.currentDestination!!.id)
        // The Uri comes back in the caller's saved-state handle under "image_result" after the
        // picker closes.
        assertEquals(uri, navController.currentBackStackEntry!!.savedStateHandle.get<Uri>("image_result"))
    }
}
