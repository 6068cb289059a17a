/*
 * Gson model for a single-date EPG response: raw tiles plus the response id, date, generation
 * stamp and linear-only flag.
 */
package com.beltera.schedule.implementation.epg.model

import com.beltera.tile.api.model.TilePojo
import com.google.gson.annotations.SerializedName

data class EPGResponse(

    @SerializedName("Id")
    val id: String,

    @SerializedName("Tiles")
    val tilePojos: List<TilePojo>,

    @SerializedName("Date")
    val date: String,

    @SerializedName("Generated")
    val generated: String,

    @SerializedName("LinearOnly")
    val linearOnly: Boolean
)
