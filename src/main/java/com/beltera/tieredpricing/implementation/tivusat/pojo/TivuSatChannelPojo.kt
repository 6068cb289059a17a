package com.beltera.tieredpricing.implementation.tivusat.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped response that holds the status string returned by the update call.
 */
internal data class TivuSatChannelPojo (
        @SerializedName("status") val status: String
)
