/*
 * Gson model wrapping one guid string read from the key guid.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class Device(
    @SerializedName("guid") val guid: String?
)
