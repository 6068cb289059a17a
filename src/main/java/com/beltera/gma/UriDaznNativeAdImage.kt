/*
 * Loads an image from its URI into the view asynchronously through the app's Glide setup.
 */
package com.beltera.gma

import android.net.Uri
import android.widget.ImageView
import com.beltera.images.api.GlideApp

internal data class UriDaznNativeAdImage(
    private val uri: Uri
) : DaznNativeAdImage {

    override fun load(imageView: ImageView) {
        GlideApp.with(imageView).load(uri).into(imageView)
    }
}
