/*
 * Gson request body for an action, where each property maps to the JSON key in its SerializedName.
 * Every field is nullable and defaults to null, and only actionParameters can be reassigned.
 */
package com.beltera.pricerise.presentation.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ActionBodyClass(
    @SerializedName("additionalFeParams") val additionalFeParams: JsonObject? = null,
    @SerializedName("clientTimestamp") val clientTimestamp: String? = null,
    @SerializedName("platformType") val platformType: String? = null,
    @SerializedName("actionParameters") var actionParameters: ActionParameters? = null
)
