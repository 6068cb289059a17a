/*
 * Gson model holding the list of per-tile-type watch duration entries.
 */
package com.beltera.player.useractions.model

import com.google.gson.annotations.SerializedName

data class ActionConfig(
    @SerializedName("tileTypes")
    val tileTypes: List<TileTypeAction>
)
