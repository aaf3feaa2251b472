/*
 * Opens the selection dialog through its generated directions on top of the landing screen. It
 * checks that each row shows the item's string resource, and that clicking a row closes the dialog
 * and returns that item to the previous back stack entry's saved state under "selection_result".
 * The server starts in a field initializer, once for each test instance.
 */
package app.syterio.jogu.social.ui.selectiondialog

import androidx.databinding.DataBindingUtil
import apiserver.ApiServer
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import app.syterio.jogu.SelectionDialogDirections
import app.syterio.jogu.core.data.model.ui.selection.SelectionItem
import app.syterio.jogu.core.data.model.ui.selection.Selections
import app.syterio.jogu.social.databinding.ViewHolderSelectionBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectionDialogFragmentTest {
    private val server: ApiServer = AppHarness.startServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun listsItsChoicesAndHandsTheChosenOneBack() {
        val activity = AppHarness.launch()
        val navController = AppHarness.navController(activity)
        val chosen = SelectionItem("second", R.drawable.ic_report, R.string.share_post, 2)
        val directions = SelectionDialogDirections.navigateToSelectionDialog(Selections(listOf(SelectionItem("first", R.drawable.ic_report, R.string.report_post), chosen)))
        navController.navigate(directions.actionId, directions.arguments)
        lateinit var dialog: SelectionDialogFragment
        // The dialog variable is reassigned on every poll, so once the wait ends it holds the
        // fragment whose view exists and whose two rows are laid out.
        AppHarness.waitUntil {
            dialog = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last() as SelectionDialogFragment
            dialog.view != null && dialog.binding.recycler.childCount == 2
        }
        val row = dialog.binding.recycler.getChildAt(1)
        // The row shows the text of the item's string resource, not the item's own key.
        assertEquals("Share post", DataBindingUtil.getBinding<ViewHolderSelectionBinding>(row)!!.selectionText.text.toString())

        row.performClick()

        AppHarness.waitUntil { navController.currentDestination?.id == R.id.landingFragment }
        // Once the dialog pops, landing is current again and its savedStateHandle holds the chosen
        // item.
        assertEquals(chosen, navController.currentBackStackEntry!!.savedStateHandle.get<SelectionItem>("selection_result"))
    }
}
