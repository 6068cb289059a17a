/*
 * Applies a secondary-family font to the Material text-input layout and reports password-toggle
 * taps to a callback supplied by the caller. The text style is read from XML once in init.
 * onAttachedToWindow then sets the typeface and, when the end icon is a password toggle, attaches
 * a touch listener to that icon.
 */
package com.beltera.font.api.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.beltera.font.api.R
import com.beltera.font.api.ui.font.FontFamily
import com.beltera.font.api.ui.font.TypefaceProvider
import com.google.android.material.internal.CheckableImageButton
import com.google.android.material.textfield.TextInputLayout

@SuppressLint("Recycle")
class DAZNTextInputLayout(
    context: Context,
    attrs: AttributeSet?
) : TextInputLayout(context, attrs) {

    /**
     * Read each time a touch is released, so a listener set after attachment still takes effect.
     */
    private var onToggleButtonClick: ((Boolean) -> Unit)? = null

    private var textStyle: Int = FontFamily.TextStyle.BOLD.bit

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.DAZNTextInputLayout
        ).apply {
            textStyle = getInt(R.styleable.DAZNTextInputLayout_daznInputLayoutTextStyle, FontFamily.TextStyle.BOLD.bit)
            recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        if (!isInEditMode) {
            typeface = TypefaceProvider.daznFont(
                context,
                FontFamily.FontFamilyOrder.SECONDARY.getFontFamilyRes(context),
                textStyle
            )
        }

        if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            setUpPasswordToggleListener()
        }
    }

    fun setOnToggleIconClickListener(listener: ((Boolean) -> Unit)?) {
        onToggleButtonClick = listener
    }

    @SuppressLint("RestrictedApi")
    private fun setUpPasswordToggleListener() {
        // Gives up silently if the end icon is missing or is not a CheckableImageButton.
        val checkableImageButton = findViewById<View>(R.id.text_input_end_icon) ?: return
        if (checkableImageButton !is CheckableImageButton) return

        checkableImageButton.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_UP -> {
                    // isChecked is read before performClick, so the callback sees the state from
                    // before this click. Other actions return true and are consumed.
                    onToggleButtonClick?.invoke(checkableImageButton.isChecked)
                    view.performClick()
                }
                else -> true
            }
        }
    }
}
