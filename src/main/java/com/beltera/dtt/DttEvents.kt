/*
 * Gson model of the DTT events response, which holds its eventIds object.
 */
package com.beltera.dtt

import com.google.gson.annotations.SerializedName

data class DttEvents(
    @SerializedName("eventIds") val eventIds: EventIds
)
