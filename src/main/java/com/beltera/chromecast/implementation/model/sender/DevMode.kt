/*
 * Gson model holding one dev-mode flag, null when the key is absent.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class DevMode(
    @SerializedName("isDevModeEnabled") val isDevModeEnabled: Boolean?
)
