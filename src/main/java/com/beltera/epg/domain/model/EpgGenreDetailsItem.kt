/*
 * A parcelable genre entry that Gson fills from the JSON keys name and MappedValue; both fields
 * are nullable.
 */
package com.beltera.epg.domain.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpgGenreDetailsItem(

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("MappedValue")
    val mappedValue: List<Int>? = null
) : Parcelable
