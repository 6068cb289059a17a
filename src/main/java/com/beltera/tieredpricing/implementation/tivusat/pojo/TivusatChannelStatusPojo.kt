package com.beltera.tieredpricing.implementation.tivusat.pojo

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped status response whose JSON keys match its field names, including remaningCoolingOff,
 * and which mirrors the public model's three fields.
 */
internal data class TivusatChannelStatusPojo (
        @SerializedName("statusCode") val statusCode: Int,
        @SerializedName("channelStatus") val channelStatus: String,
        @SerializedName("remaningCoolingOff") val remaningCoolingOff: String
)
