/*
 * Gson maps one audio track object from the receiver JSON onto these fields by their annotated
 * keys, and absent keys stay null.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class AudioTrackData(
    @SerializedName("index")
    val index: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("language")
    val language: String?
)
