/*
 * Gson-mapped caption track with an id and language, each possibly absent.
 */
package com.beltera.chromecast.implementation.model.common

import com.google.gson.annotations.SerializedName

data class CaptionCastTrack(
    @SerializedName("id") val id: String?,
    @SerializedName("language") val language: String?
)
