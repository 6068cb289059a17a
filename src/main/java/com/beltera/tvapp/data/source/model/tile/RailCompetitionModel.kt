/*
 * Gson model of a competition with a non-nullable title and id.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class RailCompetitionModel(
    @SerializedName("Title") val title: String,
    @SerializedName("Id") val id: String)
