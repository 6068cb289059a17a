/*
 * Holds one rail as Gson reads it from JSON with capitalised keys; every field is nullable, so a
 * key missing from the reply gives null.
 */
package com.beltera.tvapp.data.source.model.rails

import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.google.gson.annotations.SerializedName

data class RailResponse(
    @SerializedName("Id") val id: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("StartPosition") val startPosition: Int?,
    @SerializedName("Tiles") val tiles: List<TileResponseModel>?,
    @SerializedName("ContinuousPlayEnabled") val continuousPlayEnabled: Boolean?,
    @SerializedName("Type") val railType: String?,
    @SerializedName("Navigation") val navigation: TileResponseModel? = null
)
