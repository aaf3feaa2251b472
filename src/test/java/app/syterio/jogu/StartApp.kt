/*
 * Runs the app from its splash screen against the test API server and follows the activity the
 * splash starts. It lets the first screen settle, then prints its visible view tree and saves a
 * 1080 by 1920 PNG of it. Native graphics mode makes drawing into the bitmap produce real pixels.
 * The server is shut down in finally, so it stops even when a wait times out.
 */
package app.syterio.jogu

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import app.syterio.jogu.ui.navigation.NavigationActivity
import app.syterio.jogu.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the API stand-in runs, the app starts from its launcher activity,
 * and the screen it comes to is printed (view ids and texts) and saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ApiServer.start()
        System.setProperty("jogu.api.url", server.url)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // peek leaves the started intent queued. nextStartedActivity then takes it, and the
            // intent goes to buildActivity so its extras reach the next activity.
            AppHarness.waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val next = shadowOf(splash).nextStartedActivity
            @Suppress("UNCHECKED_CAST")
            val activityClass = Class.forName(next.component!!.className) as Class<out android.app.Activity>
            val activity: android.app.Activity = Robolectric.buildActivity(activityClass, next).setup().get()
            if (activity is NavigationActivity) AppHarness.waitUntil { AppHarness.navController(activity).currentDestination != null }
            // This is a fixed 1.5 s wait during which waitUntil keeps idling the main looper on
            // every poll.
            val settled = System.currentTimeMillis() + 1500 // lets the first screen's requests come back
            AppHarness.waitUntil { System.currentTimeMillis() > settled }
            val root = activity.window.decorView
            // The view is measured and laid out by hand at exactly 1080 by 1920, so the printed
            // tree and the bitmap have the same size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            println("Screen of ${activity.javaClass.simpleName}:")
            print(root, "  ")
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // This needs an existing target directory relative to the working directory, or
            // opening the stream throws.
            File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved target/start.png")
        } finally {
            server.shutdown()
        }
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // runCatching covers ids that have no resource entry name, for which the lookup throws,
        // and such views print without an id. Hidden views return before this line, so their whole
        // subtree is left out.
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
