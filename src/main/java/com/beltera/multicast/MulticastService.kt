/*
 * Wraps SmartLibApi behind the multicast feature availability check and reports NanoCDN success,
 * error and session-end analytics. Most calls go through runIfMulticastEnabled, which returns a
 * fixed fallback when multicast is unavailable. Call initialize before the other methods, because
 * it enables the logger first when that feature is on and then initialises the library.
 */
package com.beltera.multicast

import android.net.Uri
import com.beltera.analytics.api.events.ErrorEvent
import com.beltera.error.api.model.ErrorMessage
import com.beltera.featureavailability.api.FeatureAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playback.api.exoplayer.CdnTokenData
import javax.inject.Inject

class MulticastService @Inject constructor(
    private val smartLibApi: SmartLibApi,
    private val featureAvailabilityApi: FeatureAvailabilityApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender
) : MulticastApi {

    override fun initialize() = runIfMulticastEnabled(valueToReturnIfDisabled = Unit) {
        if (featureAvailabilityApi.smartLibLoggerAvailability.isLogicEnabled()) {
            smartLibApi.enableLogger()
        }

        smartLibApi.initialize()
    }

    override fun getMulticastAddress(streamManifestUrl: String, cdnToken: CdnTokenData?): String? =
        runIfMulticastEnabled(valueToReturnIfDisabled = null) {
            // A CDN token, when present, is appended as a query parameter, and that tokenised URL
            // is what SmartLib receives.
            val cdn = cdnToken?.let {
                Uri.parse(streamManifestUrl).buildUpon().appendQueryParameter(it.name, it.value).build().toString()
            } ?: streamManifestUrl

            // If SmartLib hands back the same URL it was given, there is no multicast address and
            // null is returned. Success is reported only while NanoCDN is in use.
            smartLibApi.getMulticastAddress(cdn).takeUnless { it == cdn }?.also {
                if (isNanoCDNUsed()) {
                    mobileAnalyticsSender.onMulticastNanoCdnSuccess(it, cdn)
                }
            }
        }

    override fun isNanoCDNUsed(): Boolean =
        runIfMulticastEnabled(valueToReturnIfDisabled = false) { smartLibApi.isNanoCDNUsed() }

    /**
     * NanoCDN use is checked before endSession, so the session-end event is sent while the library
     * still reports the session.
     */
    override fun endSession() = runIfMulticastEnabled(valueToReturnIfDisabled = Unit) {
        if (smartLibApi.isNanoCDNUsed()) {
            mobileAnalyticsSender.onMulticastSessionEnds()
        }
        smartLibApi.endSession()
    }

    override fun onError(errorMessage: ErrorMessage, failedCdn: String) =
        runIfMulticastEnabled(valueToReturnIfDisabled = Unit) {
            // The error code message is split into code, type and subtype, and these are only
            // reported when NanoCDN is in use.
            val (code, type, subType) = ErrorEvent.fromCodeMessage(errorMessage.codeMessage)
            if (isNanoCDNUsed()) {
                mobileAnalyticsSender.onMulticastNanoCdnError(code, type, subType, failedCdn)
            }
        }

    /**
     * Not gated by multicast availability: SmartLib status is queried directly, and both inactive
     * states count as unicast.
     */
    fun isUnicast() =
        smartLibApi.status() == MulticastVideoStatus.INACTIVE.value ||
            smartLibApi.status() == MulticastVideoStatus.INACTIVE_WAS_ACTIVE.value

    fun isUnicastActive() =
        isNanoCDNUsed() && isUnicast()

    fun isMulticastActive() =
        isNanoCDNUsed() && smartLibApi.status() == MulticastVideoStatus.ACTIVE.value

    /**
     * Checks run in order: multicast, then unicast, then audio-only. The result is null when
     * NanoCDN is unused, which includes the case where multicast is unavailable.
     */
    override fun multicastStatus(): MulticastStatus? {
        return when {
            isMulticastActive() -> MulticastStatus.MULTICAST
            isUnicastActive() -> MulticastStatus.UNICAST
            isNanoCDNUsed() && smartLibApi.audioStatus() == MulticastVideoStatus.ACTIVE.value -> MulticastStatus.AUDIO
            else -> null
        }
    }

    // Keeps the path of the regional manifest URL and puts it behind the NanoCDN base,
    // i.e. the scheme, host and first path segment of the NanoDAI URL.
    override fun buildNanoRegionalCdnFromNanoDai(
        regionalManifestUrl: String,
        nanoDaiUrl: String?,
        cdnToken: CdnTokenData?
    ): String? {
        // Without a NanoDAI URL no regional NanoCDN URL can be built, so the result is null.
        if (nanoDaiUrl == null) return null

        val cdnManifestUrl = cdnToken?.let {
            Uri.parse(regionalManifestUrl).buildUpon().appendQueryParameter(it.name, it.value).build().toString()
        } ?: regionalManifestUrl

        val regionalPath = cdnManifestUrl.split('/').drop(3).joinToString("/")
        val baseUrl = nanoDaiUrl.split('/').take(4).joinToString("/")
        return "$baseUrl/$regionalPath"
    }

    /**
     * The block runs only when multicast availability is Available. Otherwise it is skipped and
     * the given fallback is returned.
     */
    fun <T> runIfMulticastEnabled(valueToReturnIfDisabled: T, function: () -> T): T {
        return if (featureAvailabilityApi.multicastAvailability is Availability.Available) function() else valueToReturnIfDisabled
    }
}
