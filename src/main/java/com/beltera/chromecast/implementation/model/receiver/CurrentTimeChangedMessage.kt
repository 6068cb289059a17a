/*
 * Pairs a type string with the nested timing payload, matching the JSON shape of a time-changed
 * message.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class CurrentTimeChangedMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: CurrentTimeChangedData?
)
