/*
 * Defines the multicast playback contract: initialise, resolve multicast or regional NanoCDN
 * manifest URLs, report errors, read the current delivery status and end the session.
 */
package com.beltera.multicast

import com.beltera.error.api.model.ErrorMessage
import com.beltera.playback.api.exoplayer.CdnTokenData

interface MulticastApi {

    fun initialize()

    /**
     * Returns null when no multicast address is available for the manifest.
     */
    fun getMulticastAddress(streamManifestUrl: String, cdnToken: CdnTokenData? = null): String?

    fun buildNanoRegionalCdnFromNanoDai(regionalManifestUrl: String, nanoDaiUrl: String?, cdnToken: CdnTokenData?): String?

    fun isNanoCDNUsed(): Boolean

    fun endSession()

    fun onError(errorMessage: ErrorMessage, failedCdn: String)

    fun multicastStatus(): MulticastStatus?
}
