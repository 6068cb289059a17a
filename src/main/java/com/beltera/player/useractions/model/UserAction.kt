/*
 * Gson model joining an action name to its ActionConfig of tile-type entries.
 */
package com.beltera.player.useractions.model

import com.google.gson.annotations.SerializedName

data class UserAction(
    @SerializedName("action")
    val action: String,
    @SerializedName("config")
    val config: ActionConfig
)
