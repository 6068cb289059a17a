/*
 * Nickname input widget that inflates its layout into itself and reads colors, a character limit,
 * a corner radius and a label from XML attributes. Only after that does it configure its views,
 * since initialize applies those values. The limit drives both an input length filter and a live
 * character counter, which switches to the error color when the text length reaches the limit.
 */
package com.beltera.watchparty.implementation.widgets.nicknameTextBox

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltera.viewextensions.getDpInPx
import com.beltera.watchparty.implementation.R
import com.beltera.watchparty.implementation.databinding.LayoutNicknameEditBoxBinding

class NicknameEditBoxLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
    }

    private val binding = LayoutNicknameEditBoxBinding.inflate(LayoutInflater.from(context), this)

    private var colorLabelLight: Int = context.getColor(R.color.colorChalk)
    private var colorLabelDark: Int = context.getColor(R.color.colorTarmac20)
    private var colorEditTextBG: Int = context.getColor(R.color.colorMako)
    private var colorEditTextErrorColor: Int =
        context.getColor(R.color.watchPartyChatErrorColor)

    private var colorAvatarTextColor: Int = context.getColor(R.color.colorSmoky)

    /**
     * Fallback limit of 15, replaced by the maxCharacterCount attribute and later by
     * setMaxCharacterLength.
     */
    private var maxCharCount = 15

    /**
     * Overwritten in init by the editTextCorner attribute, whose value and 8dp default are in
     * pixels, so this raw 8f is never what the drawable uses.
     */
    private var textCornerRadius = 8f
    private var editTextLabel: String = ""

    init {

        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.NicknameEditBoxLayout, 0, 0)
        // Each read falls back to the field's current value when the attribute is absent, and a
        // missing label becomes an empty string.
        try {
            // color values
            colorLabelLight = styledAttributes.getColor(
                R.styleable.NicknameEditBoxLayout_colorTextLight,
                colorLabelLight
            )
            colorLabelDark = styledAttributes.getColor(
                R.styleable.NicknameEditBoxLayout_colorTextDark,
                colorLabelDark
            )
            colorEditTextBG = styledAttributes.getColor(
                R.styleable.NicknameEditBoxLayout_colorEditTextBackground,
                colorEditTextBG
            )
            colorEditTextErrorColor = styledAttributes.getColor(
                R.styleable.NicknameEditBoxLayout_colorEditTextError,
                colorEditTextErrorColor
            )
            colorAvatarTextColor = styledAttributes.getColor(
                R.styleable.NicknameEditBoxLayout_colorAvatarTextColor,
                colorAvatarTextColor
            )
            // character limit
            maxCharCount = styledAttributes.getInt(
                R.styleable.NicknameEditBoxLayout_maxCharacterCount,
                maxCharCount
            )
            // edit text corners
            textCornerRadius = styledAttributes.getDimension(
                R.styleable.NicknameEditBoxLayout_editTextCorner,
                8f.getDpInPx()
            )
            // labels
            editTextLabel = styledAttributes.getString(
                R.styleable.NicknameEditBoxLayout_editTextLabel
            ).orEmpty()
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws, and it must not
            // be touched afterwards.
            styledAttributes.recycle()
        }
        initialize()
    }

    fun setLabelForTextBox(labelText: String) {
        binding.nicknameTextBoxLabel.text = labelText
    }

    /**
     * Removing before adding stops repeated calls with the same watcher instance from registering
     * it twice, while different instances all stay attached.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        binding.nicknameTextBoxEditText.let {
            it.removeTextChangedListener(textWatcher)
            it.addTextChangedListener(textWatcher)
        }
    }

    fun getText() = binding.nicknameTextBoxEditText.text.toString()

    fun setMaxCharacterLength(maxChar: Int) {

        // Negative values fall back to 15, but zero is kept and blocks all input; for example, -3
        // gives a limit and counter label of 15.
        val count = if (maxChar >= 0) maxChar else 15

        maxCharCount = count
        binding.nicknameTextBoxMaximumLength.text = count.toString()
        // Assigning filters replaces any filters already on the EditText, leaving only this length
        // filter.
        binding.nicknameTextBoxEditText.filters = arrayOf(InputFilter.LengthFilter(maxCharCount))
    }

    private fun setLengthTextWatcher() {
        binding.nicknameTextBoxEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The length filter stops input at the limit, so equality marks the full state: with a
            // limit of 15, the 15th character shows "15" in the error color, and deleting one
            // shows "14" in the light color.
            override fun afterTextChanged(s: Editable?) {
                updateCurrentLengthText(s != null && s.length == maxCharCount)
            }
        })
    }

    private fun initialize() {
        binding.nicknameTextBoxLabel.text = editTextLabel
        // Shows the current length, 0 for a fresh field, in the light color before the limit and
        // watcher are applied.
        updateCurrentLengthText(false)
        setMaxCharacterLength(maxCharCount)
        setLengthTextWatcher()
        setEditBoxContainerToDefault()
    }

    private fun updateCurrentLengthText(maxCharLengthReached: Boolean) {
        with(binding) {
            nicknameTextBoxCurrentLength.text =
                (nicknameTextBoxEditText.text?.length ?: 0).toString()
            val color = if (maxCharLengthReached) colorEditTextErrorColor else colorLabelLight
            nicknameTextBoxCurrentLength.setTextColor(color)
        }
    }

    /**
     * Resets to the idle look: avatar image shown and tinted, avatar text hidden, and border and
     * text in the light color.
     */
    private fun setEditBoxContainerToDefault() {

        with(binding) {

            nicknameTextBoxAvatarText.visibility = View.GONE
            nicknameTextBoxAvatarImage.visibility = View.VISIBLE
            nicknameTextBoxAvatarImage.setColorFilter(colorLabelLight)

            updateTextContainerBackgroundColor(colorLabelLight)
            nicknameTextBoxEditText.setTextColor(colorLabelLight)
        }
    }

    private fun updateTextContainerBackgroundColor(@ColorInt strokeColor: Int) {
        binding.nicknameTextBoxContainer.let { usernameTextBoxContainer ->
            usernameTextBoxContainer.background = GradientDrawable().apply {
                cornerRadius = textCornerRadius
                setStroke(1.getDpInPx(), strokeColor)
                setColor(colorEditTextBG)
            }
        }
    }
}
