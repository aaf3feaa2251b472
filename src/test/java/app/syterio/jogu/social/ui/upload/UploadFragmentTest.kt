/*
 * Drives the upload screen end to end against the in-memory API server. It signs up and logs in a
 * user, opens the upload destination with an on-device image and fills in a description and two
 * hashtags, then taps upload. It then checks that the app is back on the main screen with page 2
 * (a ProfileFragment) shown and the profile tab selected. It also checks that the next recorded
 * service start targets UploadPostService and carries the image URI, description and tags as
 * extras.
 */
package app.syterio.jogu.social.ui.upload

import android.net.Uri
import android.view.KeyEvent
import android.widget.EditText
import androidx.core.os.bundleOf
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.core.data.model.OnDeviceImage
import app.syterio.jogu.social.databinding.FragmentMainBinding
import app.syterio.jogu.social.ui.feed.ShellSeed
import app.syterio.jogu.social.ui.profile.ProfileFragment
import app.syterio.jogu.tools.service.uploadpost.UploadPostService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UploadFragmentTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own fresh server, and
     * tearDown shuts it down.
     */
    private val server: ApiServer = AppHarness.startServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun uploadStartsTheServiceWithTheDescriptionAndHashtagsAndReturnsToMainOnTheProfile() {
        AppHarness.signUp("ann@example.com", "ann")
        AppHarness.logIn("ann@example.com")
        val activity = AppHarness.launch()
        val navController = AppHarness.navController(activity)
        val image = Uri.parse("content://media/external/images/media/3")
        navController.navigate(R.id.navigate_to_uploadFragment, bundleOf("image" to OnDeviceImage(image, "design.jpg")))
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.uploadFragment }
        val view = activity.findViewById<android.view.View>(R.id.upload).rootView

        view.findViewById<EditText>(R.id.description).setText("A tidy grid")
        view.findViewById<EditText>(R.id.editText).run {
            append("rust")
            append(" ")
            append("kotlin")
            // ChipEditTextTest shows that a space or Enter commits the word before it as a chip,
            // so both words are committed chips before the upload is tapped.
            dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        }
        view.findViewById<android.view.View>(R.id.upload).performClick()
        AppHarness.waitUntil { navController.currentDestination?.id == R.id.mainFragment }
        val main = ShellSeed.main(activity)
        AppHarness.waitUntil { ShellSeed.page(main, 2) is ProfileFragment }
        assertEquals(2, (main.binding as FragmentMainBinding).viewPager.currentItem)
        assertEquals(R.id.menu_main_profile, (main.binding as FragmentMainBinding).bottomNavigation.selectedItemId)

        // nextStartedService takes the oldest recorded start off Robolectric's queue, and here
        // that is the start caused by the upload click.
        val started = shadowOf(AppHarness.app).nextStartedService
        assertEquals(UploadPostService::class.java.name, started.component!!.className)
        assertEquals(image, started.getParcelableExtra<Uri>("image_uri_key"))
        assertEquals("A tidy grid", started.getStringExtra("description_key"))
        assertEquals(listOf("rust", "kotlin"), started.getStringArrayExtra("tags_key")!!.toList())
    }
}
