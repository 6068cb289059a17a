package com.beltera.tile.api.model

import com.google.gson.annotations.SerializedName

/**
 * One programme of a linear schedule as sent. Start and End stay raw strings; the converter
 * parses them.
 */
data class LinearScheduleDetailsPojo(
    @SerializedName("Title")
    val title: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("Start")
    val start: String?,
    @SerializedName("End")
    val end: String?,
    @SerializedName("Image")
    val image: TileImage?,
    @SerializedName("EpisodeTitle")
    val episodeTitle: String?
)
