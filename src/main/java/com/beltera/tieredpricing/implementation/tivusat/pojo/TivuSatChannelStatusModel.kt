package com.beltera.tieredpricing.implementation.tivusat.pojo

/**
 * Public model that carries the status code, the channel status and the remaningCoolingOff string.
 */
data class TivuSatChannelStatusModel (
    val statusCode: Int,
    val channelStatus: String,
    val remaningCoolingOff: String
)
