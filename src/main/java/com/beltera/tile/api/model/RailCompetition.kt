package com.beltera.tile.api.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the tile's "Competition" object; either key may be absent.
 */
data class RailCompetition(
    @SerializedName("Id")
    val id: String?,
    @SerializedName("Title")
    val title: String?
)
