/*
 * Wraps a tracks-changed payload with its type string, matching JSON that nests the track lists
 * under data.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class AvailableTracksChangedMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: AvailableTracksChangedData?
)
