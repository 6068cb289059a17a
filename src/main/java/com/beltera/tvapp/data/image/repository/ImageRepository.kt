/*
 * Contract for turning an image id and a pixel size into an image URL.
 */
package com.beltera.tvapp.data.image.repository

interface ImageRepository {

    suspend fun getImageUrl(imageId: String, width: Int, height: Int): String

    suspend fun getLogoImageUrl(imageId: String, width: Int, height: Int): String
}
