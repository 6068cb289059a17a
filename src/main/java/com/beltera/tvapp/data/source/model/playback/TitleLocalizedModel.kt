/*
 * Gson reads JSON key Text into title, beside LanguageCode; both nullable.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class TitleLocalizedModel(
    @SerializedName(value = "LanguageCode")
    val languageCode: String?,

    @SerializedName(value = "Text")
    val title: String?
)
