/*
 * A focusable button whose background is a horizontal gradient running from a side colour to a
 * centre colour and back, recoloured for focused, enabled and disabled states. Focus changes,
 * setEnabled and size changes all go through setBackGround, which picks the state and hands a
 * colour pair to setBackgroundGradient. The gradient shader is built by BackgroundShaderFactory
 * once the drawable knows its size, so it spans the current width.
 */
package com.beltera.ppv.ui

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.beltera.font.api.ui.view.DaznFontButton
import com.beltera.ppv.R

class PpvButtonWithGradient(context: Context, attrs: AttributeSet) : DaznFontButton(context, attrs) {

    init {
        gravity = Gravity.CENTER
        isFocusable = true
        isFocusableInTouchMode = true
        // Clearing the tint stops a theme tint from recolouring the gradient drawables set below.
        backgroundTintList = null
        setBackGround()
        setOnFocusChangeListener { _, hasFocus ->
            if (!isEnabled) {
                return@setOnFocusChangeListener
            }
            if (hasFocus) {
                focusBackGround()
            } else {
                setBackGround()
            }
        }
    }

    /**
     * Repaints after the enabled flag changes; a focused button still gets the focus gradient.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBackGround()
    }

    /**
     * The width feeds the shader, so the background is rebuilt whenever the size changes.
     */
    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        setBackGround()
    }

    fun setBackgroundGradient(@ColorInt sideColor: Int, @ColorInt centerColor: Int) {
        val shapeDrawable = ShapeDrawable(RectShape())
        shapeDrawable.shaderFactory = BackgroundShaderFactory(sideColor, centerColor)
        background = shapeDrawable
    }

    /**
     * Focus is checked first, so a button that is both focused and disabled shows the focus
     * gradient.
     */
    private fun setBackGround() {
        when {
            isFocused -> focusBackGround()
            isEnabled -> enabledBackGround()
            else -> disabledBackGround()
        }
    }

    private fun disabledBackGround() {
        setBackgroundGradient(
            ContextCompat.getColor(context, R.color.colorTarmac60),
            ContextCompat.getColor(context, R.color.colorTarmac60)
        )
    }

    private fun enabledBackGround() {
        setBackgroundGradient(
            ContextCompat.getColor(context, R.color.colorTarmac80),
            ContextCompat.getColor(context, R.color.colorTarmac80)
        )
    }

    private fun focusBackGround() {
        setBackgroundGradient(
            ContextCompat.getColor(context, R.color.colorMarigoldDarkYellow1),
            ContextCompat.getColor(context, R.color.colorMarigoldDarkYellow2)
        )
    }

    private class BackgroundShaderFactory(
        @ColorInt private val sideColor: Int,
        @ColorInt private val centerColor: Int
    ) : ShapeDrawable.ShaderFactory() {

        /**
         * The stops sit at 0, 0.5 and 1 of the width: with width 200, centerColor is at x=100 and
         * sideColor is at x=0 and x=200, and CLAMP holds the edge colour beyond them.
         */
        override fun resize(width: Int, height: Int): Shader {
            return LinearGradient(
                0f,
                0f,
                width.toFloat(),
                0f,
                intArrayOf(sideColor, centerColor, sideColor),
                floatArrayOf(0.0f, 0.5f, 1.0f),
                Shader.TileMode.CLAMP
            )
        }
    }
}
