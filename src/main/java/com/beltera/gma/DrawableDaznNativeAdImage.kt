/*
 * Shows an image the ad already holds as a Drawable, setting it directly with no loading step.
 */
package com.beltera.gma

import android.graphics.drawable.Drawable
import android.widget.ImageView

internal data class DrawableDaznNativeAdImage(
    private val drawable: Drawable
) : DaznNativeAdImage {

    override fun load(imageView: ImageView) {
        imageView.setImageDrawable(drawable)
    }
}
