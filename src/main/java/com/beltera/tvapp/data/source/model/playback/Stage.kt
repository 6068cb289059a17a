/*
 * Gson maps JSON Id and Title here; either may be null.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

data class Stage(
    @SerializedName(value = "Id")
    val id: String?,

    @SerializedName(value = "Title")
    val title: String?
)
