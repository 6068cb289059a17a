/*
 * Receives a measured download speed together with the URL it was measured on.
 */
package com.beltera.networkquality.implementation.request

interface DownloadSpeedProcessor {
    fun nextDownloadSpeed(speed: Long, source: String)
}
