/*
 * Gson model of one watched asset, holding its id, a duration and a type string.
 */
package com.beltera.player.useractions.model

import com.google.gson.annotations.SerializedName

data class WatchAction(
    @SerializedName("assetId")
    val assetId: String,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("type")
    val type: String
)
