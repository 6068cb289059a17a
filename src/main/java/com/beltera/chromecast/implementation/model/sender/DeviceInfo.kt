/*
 * Gson model where JSON name fills deviceInfo and JSON version fills platform.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("name") val deviceInfo: String?,
    @SerializedName("version") val platform: String?
)
