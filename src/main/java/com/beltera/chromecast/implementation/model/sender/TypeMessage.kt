/*
 * Gson sender message whose only field is a nullable type string.
 */
package com.beltera.chromecast.implementation.model.sender

import com.google.gson.annotations.SerializedName

internal data class TypeMessage(
    @SerializedName("type")
    val type: String?
)
