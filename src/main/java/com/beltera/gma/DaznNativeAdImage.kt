/*
 * Abstracts one native ad image that can draw itself into a given ImageView.
 */
package com.beltera.gma

import android.widget.ImageView

sealed interface DaznNativeAdImage {

    fun load(imageView: ImageView)
}
