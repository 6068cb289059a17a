/*
 * Gson model pairing a tile type string with a watch duration value.
 */
package com.beltera.player.useractions.model

import com.google.gson.annotations.SerializedName

data class TileTypeAction(
    @SerializedName("type")
    val type: String,
    @SerializedName("watchDuration")
    val watchDuration: Long
)
