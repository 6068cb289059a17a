/*
 * Gson model matching EPGResponse, except that it covers a range from StartDate to EndDate instead
 * of a single Date.
 */
package com.beltera.schedule.implementation.epg.model

import com.beltera.tile.api.model.TilePojo
import com.google.gson.annotations.SerializedName

data class RangeEpgResponse(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Tiles")
    val tilePojos: List<TilePojo>,

    @SerializedName("StartDate")
    val startDate: String,

    @SerializedName("EndDate")
    val endDate: String,

    @SerializedName("Generated")
    val generated: String,

    @SerializedName("LinearOnly")
    val linearOnly: Boolean,
)
