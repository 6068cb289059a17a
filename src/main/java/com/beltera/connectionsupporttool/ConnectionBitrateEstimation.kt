/*
 * Carries one nullable bitrate value, the item type of observeBitrateEstimation streams.
 */
package com.beltera.connectionsupporttool

data class ConnectionBitrateEstimation(val bitrate: Long?)
