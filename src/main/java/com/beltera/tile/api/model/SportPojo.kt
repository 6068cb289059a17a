package com.beltera.tile.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the tile's "Sport" object. The lists stay null, not empty, when their keys are
 * absent.
 */
data class SportPojo(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Images")
    val images: List<Image>?,
    @SerializedName("TitleLocalized")
    val localizedTitles: List<TitleLocalizedPojo>?
) {

    /**
     * One image of the sport; all three keys may be absent.
     */
    data class Image(
        @SerializedName("ImageMimeType")
        val imageMimeType: String?,
        @SerializedName("ImageType")
        val imageType: String?,
        @SerializedName("Id")
        val id: String?
    )
}
