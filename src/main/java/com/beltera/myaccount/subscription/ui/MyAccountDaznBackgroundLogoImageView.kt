/*
 * Scales the background logo to fill the view's height while keeping its aspect ratio, by setting
 * a matrix scale on each layout pass.
 */
package com.beltera.myaccount.subscription.ui

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.beltera.myaccount.R

class MyAccountDaznBackgroundLogoImageView(context: Context, attributeSet: AttributeSet) :
    AppCompatImageView(context, attributeSet) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        scaleType = ImageView.ScaleType.MATRIX
        val matrix = createMatrixWithScale(createScale(bottom, top))
        imageMatrix = matrix
        super.onLayout(changed, left, top, right, bottom)
    }

    fun createScale(bottom: Int, top: Int): Float {
        val drawable = ContextCompat.getDrawable(context, R.drawable.dazn_background_logo)
        // The scale is the view height divided by the drawable's intrinsic height, with 1 as the
        // divisor if the drawable is missing; for example, 300 px over 150 gives 2.0.
        return (bottom - top).toFloat() / (drawable?.intrinsicHeight ?: 1).toFloat()
    }

    fun createMatrixWithScale(scale: Float) = Matrix().apply { setScale(scale, scale) }

    companion object
}
