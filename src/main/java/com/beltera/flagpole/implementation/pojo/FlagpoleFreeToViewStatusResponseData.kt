/*
 * Holds the single status string that Gson reads from a free-to-view payload.
 */
package com.beltera.flagpole.implementation.pojo

import com.google.gson.annotations.SerializedName

data class FlagpoleFreeToViewStatusResponseData (
    @SerializedName("status") val status: String
)
