/*
 * Carries a type string and a state payload that arrives as a plain string rather than a nested
 * object.
 */
package com.beltera.chromecast.implementation.model.receiver

import com.google.gson.annotations.SerializedName

internal data class CurrentStateChangedMessage(
    @SerializedName("type")
    val type: String?,
    @SerializedName("data")
    val data: String?
)
