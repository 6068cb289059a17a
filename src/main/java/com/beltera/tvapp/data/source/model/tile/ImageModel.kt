/*
 * Gson model for image metadata: MIME type, image type and id, all nullable strings.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class ImageModel(@SerializedName("ImageMimeType") val imageMimeType: String?,
                      @SerializedName("ImageType") val imageType: String?,
                      @SerializedName("Id") val id: String?)
