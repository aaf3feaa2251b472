/*
 * Gives the account-screen tests a few lookups: the current nav-host screen and destination, and
 * whether a given text is visible anywhere in the window.
 */
package app.syterio.jogu.social.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.ui.navigation.NavigationActivity

/** What the landing, login and settings tests share on top of AppHarness. */
object AccountScreens {

    private fun navHost(activity: NavigationActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun launch(): NavigationActivity = AppHarness.launch()

    /** The screen shown in the nav host. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Fragment> screen(activity: NavigationActivity): T =
        navHost(activity).childFragmentManager.primaryNavigationFragment as T

    /**
     * This is null while the nav graph has no current destination yet.
     */
    fun destination(activity: NavigationActivity): Int? = AppHarness.navController(activity).currentDestination?.id

    /** Whether some shown view (a snackbar's included) has this text. */
    fun isTextShown(activity: NavigationActivity, text: String): Boolean = isTextShown(activity.window.decorView, text)

    /**
     * Returns true when this view is shown with exactly that text, or when any descendant is.
     * isShown also checks ancestors, so text inside a hidden group never counts.
     */
    private fun isTextShown(view: View, text: String): Boolean =
        view.isShown && (view as? TextView)?.text?.toString() == text ||
            view is ViewGroup && (0 until view.childCount).any { isTextShown(view.getChildAt(it), text) }
}
