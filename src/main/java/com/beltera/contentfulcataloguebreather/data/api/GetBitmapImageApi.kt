/*
 * Contract for loading a bitmap from an optional URL with scaling options; the result may be null.
 */
package com.beltera.contentfulcataloguebreather.data.api

import android.graphics.Bitmap

interface GetBitmapImageApi {

    suspend fun getImage(url: String?, contentScale: String, needToScale: Boolean): Bitmap?
}
