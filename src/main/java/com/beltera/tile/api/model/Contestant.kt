package com.beltera.tile.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One contestant of the tile's event, from the "Contestant" list; either key may be absent.
 */
@Parcelize
data class Contestant(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Title")
    val title: String?
) : Parcelable
