/*
 * Gson-mapped, parcelable pair of a language code and its localized text, both nullable.
 */
package com.beltera.tile.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleLocalizedPojo(
    @SerializedName("LanguageCode")
    val languageCode: String?,
    @SerializedName("Text")
    val title: String?
) : Parcelable
