/*
 * Gson model for a linear schedule holding the current and next Program, either of which may be
 * absent. Each Program keeps its start and end as raw strings and its picture as a TileImageModel.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

class LinearSchedule(@SerializedName("Now") val now: Program?,
                     @SerializedName("Next") val next: Program?) {

    class Program(@SerializedName("Title") val title: String?,
                  @SerializedName("Description") val description: String?,
                  @SerializedName("Start") val start: String?,
                  @SerializedName("End") val end: String?,
                  @SerializedName("Image") val image: TileImageModel?,
                  @SerializedName("EpisodeTitle") val episodeTitle: String?)
}
