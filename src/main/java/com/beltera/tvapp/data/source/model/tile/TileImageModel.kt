package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

/**
 * class for image info from a tile response
 *
 * @param imageId identifier of the image
 * @param mimeType format of the image
 * @param imageType type of the image
 */
data class TileImageModel(
    @SerializedName("ImageMimeType") val mimeType: String?,
    @SerializedName("ImageType") val imageType: String?,
    @SerializedName("Id") val imageId: String?)
