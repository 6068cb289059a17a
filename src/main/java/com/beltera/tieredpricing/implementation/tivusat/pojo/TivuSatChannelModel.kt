/*
 * Internal model of a TivuSat channel response that carries nothing but a status string.
 */
package com.beltera.tieredpricing.implementation.tivusat.pojo

internal data class TivuSatChannelModel(
    val status: String
)
