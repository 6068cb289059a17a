/*
 * Gson envelope pairing a type string with an InitSessionData payload under data.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

data class InitSessionMessage(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: InitSessionData?
)
