/*
 * Wraps the multicast library: logging, initialisation, address lookup, video and audio status,
 * NanoCDN use and session end.
 */
package com.beltera.multicast

interface SmartLibApi {

    fun enableLogger()

    fun initialize()

    fun getMulticastAddress(streamManifestUrl: String): String

    fun status(): Int

    fun audioStatus(): Int

    fun isNanoCDNUsed(): Boolean

    fun endSession()
}
