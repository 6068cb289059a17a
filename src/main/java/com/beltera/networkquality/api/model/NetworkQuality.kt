/*
 * Immutable quality reading; UNKNOWN, with bandwidth -1.0, is the placeholder before any
 * measurement.
 */
package com.beltera.networkquality.api.model

data class NetworkQuality(val source: String, val bandwidthMbps: Double) {
    companion object {
        val UNKNOWN = NetworkQuality("Unknown", -1.0)
    }
}
