/*
 * Gson fills this from JSON keys Id, Title, Images and TitleLocalized; any missing key leaves its
 * nullable field null.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class SportModel(
    @SerializedName(value = "Id")
    val id: String?,

    @SerializedName(value = "Title")
    val title: String?,

    @SerializedName(value = "Images")
    val images: List<Image>?,

    @SerializedName(value = "TitleLocalized")
    val localizedTitles: List<TitleLocalizedModel>?
)
