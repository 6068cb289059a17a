/*
 * Gson reads one language-tagged text from the LanguageCode and Text keys.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class TitleLocalizedModel(
        @SerializedName("LanguageCode") val languageCode: String?,
        @SerializedName("Text") val title: String?
)
