/*
 * Gson payload for a startup request, serialized with the capitalised key names given in each
 * SerializedName.
 */
package com.beltera.api.model.payload

import com.google.gson.annotations.SerializedName

data class StartupBody(
        @SerializedName("LandingPageKey") val landingPageKey: String,
        @SerializedName("Languages") val languages: String,
        @SerializedName("Platform") val platform: String,
        @SerializedName("Manufacturer") val manufacturer: String,
        @SerializedName("PromoCode") val promoCode: String = "",
        @SerializedName("Version") val version: String,
        @SerializedName("FirmwareVersion") val firmwareVersion: String?,
        @SerializedName("MaxSupportedVideoResolution") val maxSupportedVideoResolution: String?,
        @SerializedName("PlatformAttributes") val platformAttributes: PlatformAttributesBody?,
        @SerializedName("Store") val store: String
)
