/*
 * Gson reads playback details JSON into this class, with DaiLive and DaiVod read as nested
 * objects.
 */
package com.beltera.tvapp.data.source.model.playback

import com.google.gson.annotations.SerializedName

/**
 * The JSON key LaUrl is exposed as drmUrl, and every property is nullable, so any absent key
 * yields null.
 */
data class PlaybackDetails(
    @SerializedName("ManifestUrl") val manifestUrl: String?,
    @SerializedName("LaUrl") val drmUrl: String?,
    @SerializedName("PlayReadyInitiatorUrl") val playReadyInitiatorUrl: String?,
    @SerializedName("CdnName") val cdnName: String?,
    @SerializedName("ManifestId") val manifestId: String?,
    @SerializedName("ReleasePid") val releasePid: String?,
    @SerializedName("DaiLive") val daiLive: DaiLive?,
    @SerializedName("DaiVod") val daiVod: DaiVod?
)
