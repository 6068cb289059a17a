/*
 * Gson fills each property from the JSON key in its @SerializedName, with the Tiles array parsed
 * into TileResponseModel items.
 */
package com.beltera.tvapp.data.source.model.schedule

import com.beltera.tvapp.data.source.model.tile.TileResponseModel
import com.google.gson.annotations.SerializedName

data class EPGResponse(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Tiles")
    val tileModels: List<TileResponseModel>,
    @SerializedName("Date")
    val date: String,
    @SerializedName("Generated")
    val generated: String,
    @SerializedName("LinearOnly")
    val linearOnly: Boolean
)
