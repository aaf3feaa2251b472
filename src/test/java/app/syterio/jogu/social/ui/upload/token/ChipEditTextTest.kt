/*
 * Exercises ChipEditText on its own, built with the app theme. A typed word becomes a chip once a
 * space or Enter follows it, including a space sent as spanned text. getTags() also returns the
 * word still being typed, while getTags(false) returns committed chips only. The first tap on a
 * chip shows its close icon, a second tap removes it, and setMaxHashTags caps both the chips and
 * the counter.
 */
package app.syterio.jogu.social.ui.upload.token

import android.text.SpannableString
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.syterio.jogu.AppHarness
import app.syterio.jogu.R
import androidx.core.view.children
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChipEditTextTest {
    private val view = ChipEditText(ContextThemeWrapper(AppHarness.app, R.style.AppTheme))
    private val input = view.findViewById<EditText>(R.id.editText)
    /**
     * Chips are the Chip children of the view's first child, and other child types are filtered
     * out. The getter re-reads the list on every use, so it reflects a removal.
     */
    private val chips get() = (view.getChildAt(0) as ViewGroup).children.filterIsInstance<Chip>().toList()

    @Test
    fun spaceOrEnterCommitsAChipATapSelectsItAndASecondTapRemovesIt() {
        input.append("rust")
        input.append(" ")
        input.append("kotlin")
        input.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        input.append("wip")
        assertEquals(listOf("rust", "kotlin", "wip"), view.getTags())
        assertEquals(listOf("rust", "kotlin"), view.getTags(false))

        chips[0].performClick()
        assertTrue(chips[0].isCloseIconVisible)
        chips[0].performClick()
        assertEquals(listOf("kotlin"), view.getTags(false))
    }

    @Test
    fun counterShowsCommittedOfMaxAndInputStopsAtTheMax() {
        view.setMaxHashTags(2)
        // With a maximum of 2, the "c" typed after two chips is kept neither as a chip nor as
        // pending text, so getTags() still returns only a and b.
        listOf("a", " ", "b", " ", "c").forEach { input.append(it) }
        assertEquals(listOf("a", "b"), view.getTags())
        assertEquals("2/2", view.findViewById<TextView>(R.id.counterIndicator).text.toString())
    }

    @Test
    fun aSpaceTheKeyboardSendsAsSpannedTextCommitsTheChip() {
        input.append("rust")
        input.append(SpannableString(" "))
        assertEquals(listOf("rust"), view.getTags(false))
    }
}
