/*
 * Gson maps each JSON image entry's ImageMimeType, ImageType and Id keys onto this class.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class Image (
    @SerializedName("ImageMimeType") val imageMimeType: String?,

    @SerializedName("ImageType") val imageType: String?,

    @SerializedName("Id") val id: String?
)
