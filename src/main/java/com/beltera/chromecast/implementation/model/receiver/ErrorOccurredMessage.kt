/*
 * Pairs a type string with the error payload, matching the JSON shape of an error message.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class ErrorOccurredMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: ErrorOccurredData
)
