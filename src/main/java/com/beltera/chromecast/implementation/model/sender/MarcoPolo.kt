/*
 * Gson model wrapping a single guid string taken from the key guid.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class MarcoPolo(
    @SerializedName("guid") val guid: String?
)
