/*
 * Top-level JSON envelope whose nullable data list holds the raw logo set entries.
 */
package com.beltera.sport.logos.model

import com.google.gson.annotations.SerializedName

data class SportLogosResponse(
    @SerializedName("data") val data: List<LogosPojo>?
)
