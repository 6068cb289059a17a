/*
 * Gson payload gathering session setup values: device details, platform, token, language, captions
 * preset, dev mode, ad consent and a MarcoPolo guid, with the grouped values nested as their own
 * models.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

/**
 * The JSON key captionsPresetId fills captionPresetId; every field stays null when its key is
 * absent.
 */
data class InitSessionData(
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo?,
    @SerializedName("platform") val platform: String?,
    @SerializedName("token") val token: Token?,
    @SerializedName("language") val language: String?,
    @SerializedName("captionsPresetId") val captionPresetId: String?,
    @SerializedName("device") val device: Device?,
    @SerializedName("devMode") val devMode: DevMode?,
    @SerializedName("ads") val ads: Ads?,
    @SerializedName("marcoPolo") val marcoPolo: MarcoPolo?
)
