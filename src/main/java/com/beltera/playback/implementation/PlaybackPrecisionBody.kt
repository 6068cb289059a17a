/*
 * Holds the six strings of a playback precision request: analytics session, asset type, video
 * format, video type, device manufacturer and platform. Each serialized key equals its property
 * name, and the Retrofit interface sends them as query parameters with the same names.
 */
package com.beltera.playback.implementation

import com.google.gson.annotations.SerializedName

data class PlaybackPrecisionBody(@SerializedName("analyticsSessionId") val analyticsSessionId: String,
                                 @SerializedName("assetTypeId") val assetTypeId: String,
                                 @SerializedName("videoFormat") val videoFormat: String,
                                 @SerializedName("videoType") val videoType: String,
                                 @SerializedName("manufacturer") val manufacturer: String,
                                 @SerializedName("platform") val platform: String)
