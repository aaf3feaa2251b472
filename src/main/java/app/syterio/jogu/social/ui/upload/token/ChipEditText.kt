/*
 * Turns typed hashtags into Material chips inside the flex container that is the binding root,
 * ahead of the text input. Typing a space after a word, or pressing Enter, commits the text as a
 * chip. An input filter drops characters that break the allowed pattern or arrive once maxTags
 * chips exist. Clicking a chip selects it, and clicking the selected chip again removes it. Each
 * change runs dispatchTagsChanged, which notifies the listener and refreshes the counter.
 */
package app.syterio.jogu.social.ui.upload.token

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import app.syterio.jogu.common.extensions.layoutInflater
import app.syterio.jogu.common.extensions.setVisible
import app.syterio.jogu.social.R
import app.syterio.jogu.social.databinding.ViewChipEditTextBinding
import app.syterio.jogu.social.databinding.ViewHashtagChipBinding
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import java.util.regex.Pattern

class ChipEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    interface ChipListener {
        fun onChanged()
    }

    private companion object

    private val binding = ViewChipEditTextBinding.inflate(layoutInflater(), this, true)

    /**
     * The filter checks each inserted chunk against this, so only ASCII letters, digits,
     * underscore and space are ever accepted.
     */
    private val tagPattern = Pattern.compile("[a-zA-Z0-9_ ]+")
    /**
     * Effectively unlimited until setMaxHashTags is called.
     */
    private var maxTags = Int.MAX_VALUE
    private var listener: ChipListener? = null
    /**
     * Set by setSingleSelection, and compared by chipClickListener to tell a first click from a
     * second one.
     */
    private var selectedChip: Chip? = null

    /**
     * Shared by each chip's body and close icon, so removal takes two clicks: the first selects
     * the chip and shows its close icon, and a click on the already selected chip removes it.
     */
    private val chipClickListener = View.OnClickListener { view ->
        check(view is Chip) { "This click listener should be used only for Chip" }
        if (view == selectedChip) {
            binding.root.removeView(selectedChip)
            dispatchTagsChanged()
        } else {
            setSingleSelection(view)
        }
    }

    init {
        setupInputFilter()
        setupKeyListener()
        setupTextWatcher()
        // This throws during construction unless the input container's layout params are
        // FlexboxLayout.LayoutParams.
        configureLayoutParams()
        setupFocusListener()
    }

    /**
     * Clearing the field fires afterTextChanged with empty text, which is blank, so no second chip
     * is made.
     */
    private fun commitInput() {
        addChip(binding.editText.text.toString())
        binding.editText.text?.clear()
    }

    private fun updateCounter() {
        binding.counterIndicator.text = context.getString(R.string.upload_hashtags_counter, getTagCount(false), maxTags)
    }

    /**
     * Inflated unattached, then inserted at childCount - 1, just before the current last child.
     * With two chips and the input (3 children), the new chip goes in at index 2. Callers dispatch
     * the change themselves.
     */
    private fun addChip(name: String) {
        val chip = ViewHashtagChipBinding.inflate(layoutInflater(), binding.root, false).chip
        chip.text = name
        chip.chipBackgroundColor = chipBackgroundColor
        chip.setOnClickListener(chipClickListener)
        chip.setOnCloseIconClickListener(chipClickListener)
        binding.root.addView(chip, binding.root.childCount - 1)
    }

    /**
     * These getters build a new single-colour ColorStateList on each access; the empty state set
     * matches every state.
     */
    private val unselectedTextColor: ColorStateList
        get() = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, R.color.neutral_green)))

    private val chipBackgroundColor: ColorStateList
        get() = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, R.color.green20)))

    private val selectedBackgroundColor: ColorStateList
        get() = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, R.color.green80)))

    private val selectedTextColor: ColorStateList
        get() = ColorStateList(arrayOf(IntArray(0)), intArrayOf(ContextCompat.getColor(context, R.color.white)))

    /**
     * Walks the children in order. Chips give their text, and the TextInputLayout gives the
     * non-blank current input only when withInput is true. With chips "cat" and "dog" and "fo"
     * typed, true returns [cat, dog, fo] and false returns [cat, dog].
     */
    fun getTags(withInput: Boolean = true): List<String> {
        val tags = binding.root.children.map {
            when {
                it is Chip -> it.text.toString()
                it is TextInputLayout && withInput -> {
                    val inputName = binding.editText.text.toString()
                    if (inputName.isBlank()) null else inputName
                }
                else -> null
            }
        }
        return tags.filterNotNull().toList()
    }

    private fun getTagCount(withInput: Boolean) = getTags(withInput).size

    /**
     * Counts committed chips only, so text still being typed does not count toward the limit.
     */
    private fun hasReachedLimit() = getTagCount(withInput = false) >= maxTags

    private fun setSelectedChip(chip: Chip) {
        chip.setTextColor(selectedTextColor)
        chip.isCloseIconVisible = true
        chip.chipBackgroundColor = selectedBackgroundColor
    }

    /**
     * Only the given chip gets the selected style, and every other chip is reset, so at most one
     * chip shows a close icon.
     */
    private fun setSingleSelection(chipToSelect: Chip) {
        binding.root.children.forEach { view ->
            if (view is Chip && view == chipToSelect) {
                setSelectedChip(chipToSelect)
                selectedChip = chipToSelect
            } else if (view is Chip && view != chipToSelect) {
                setUnselectedChip(view)
            }
        }
    }

    private fun setUnselectedChip(chip: Chip) {
        chip.setTextColor(unselectedTextColor)
        chip.isCloseIconVisible = false
        chip.chipBackgroundColor = chipBackgroundColor
    }

    private fun setupFocusListener() {
        binding.editText.setOnFocusChangeListener { _, hasFocus ->
            updateHint(hasFocus)
            binding.counterIndicator.setVisible(hasFocus)
        }
    }

    private fun dispatchTagsChanged() {
        listener?.onChanged()
        updateCounter()
    }

    /**
     * The placeholder shows only when the field is unfocused and empty; otherwise the hint is
     * blank.
     */
    private fun updateHint(hasFocus: Boolean) {
        binding.editTextContainer.hint = if (binding.editText.text?.length ?: 0 > 0 || hasFocus) {
            ""
        } else {
            context.getString(R.string.upload_hashtags_placeholder)
        }
    }

    /**
     * flexGrow 1 lets the input fill what is left of its flex row. Assigning the params back makes
     * the change take effect.
     */
    private fun configureLayoutParams() {
        with(binding.editTextContainer) {
            (layoutParams as? FlexboxLayout.LayoutParams)?.apply {
                flexGrow = 1.0f
                alignSelf = AlignSelf.CENTER
                layoutParams = this
            } ?: throw IllegalStateException("Expected layoutParams: ${FlexboxLayout.LayoutParams::class} Actual: ${(layoutParams)::class}")
        }
    }

    /**
     * Returning source keeps the chunk, and returning "" drops it. "a" passes. "a b" and "a "
     * split into two parts and are dropped, while a lone " " is allowed explicitly. A space typed
     * into a blank field is also dropped, so a tag never starts with a space.
     */
    private fun setupInputFilter() {
        binding.editText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (!hasReachedLimit() &&
                tagPattern.matcher(source.toString()).matches() &&
                ((source.toString().split(" ").size <= 1) || source.toString() == " ") &&
                !(binding.editText.text?.isBlank() == true && source.toString().contains(" "))
            ) {
                source.toString()
            } else {
                ""
            }
        })
    }

    private fun setupKeyListener() {
        // Only ACTION_DOWN of Enter with non-empty text is consumed; every other key returns false
        // and is handled normally.
        binding.editText.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                if (binding.editText.text?.isNotEmpty() == true) {
                    commitInput()
                    dispatchTagsChanged()
                    return@setOnKeyListener true
                }
            }

            return@setOnKeyListener false
        }
    }

    private fun setupTextWatcher() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // A trailing space commits the text before it: "cat " becomes chip "cat" and the field
            // is cleared. Any non-blank change dispatches, so the listener also hears about plain
            // typing.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let { s ->
                    if (!s.isBlank()) {
                        val text = s.toString()
                        val lastChar = text.last()
                        if (lastChar == ' ') {
                            val name = text.substring(0, text.length - 1)
                            addChip(name)
                            s.clear()
                        }
                        dispatchTagsChanged()
                    }
                }
            }
        })
    }

    /**
     * Passing null stops change notifications.
     */
    fun setListener(listener: ChipListener?) {
        this.listener = listener
    }

    fun setMaxHashTags(maxTags: Int) {
        this.maxTags = maxTags
        // The counter text shows the limit, so it is refreshed right away.
        updateCounter()
    }
}
