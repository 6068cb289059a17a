/*
 * Gson-mapped rail payload with capitalized JSON keys. Every field is nullable and defaults to
 * null, so missing keys stay null.
 */
package com.beltera.tvrecommendations.services.rails.model

import com.google.gson.annotations.SerializedName

data class RailDetails(
    @SerializedName("Id")
    var id: String? = null,

    @SerializedName("Title")
    var title: String? = null,

    @SerializedName("StartPosition")
    var startPosition: Int? = null,

    @SerializedName("Tiles")
    var tilePojos: List<TilePojo>? = null
)
