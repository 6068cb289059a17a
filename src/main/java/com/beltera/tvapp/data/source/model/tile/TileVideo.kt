/*
 * Gson model of a tile video's id and format string.
 */
package com.beltera.tvapp.data.source.model.tile

import com.google.gson.annotations.SerializedName

data class TileVideo(
    @SerializedName("Id") val id: String?,
    @SerializedName("Format") val format: String?)
