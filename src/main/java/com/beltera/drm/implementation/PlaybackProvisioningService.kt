/*
 * Decides whether Widevine playback uses a lower provisioning level, and rotates to it once after
 * a fatal playback error. Two flags tie the methods together. useConfig makes
 * useLowerProvisionLevel follow the player config until a rotation clears it. shouldRetryPlayback,
 * which each config-driven call resets, gates whether onPlaybackFatalError may rotate. After a
 * rotation, useLowerProvisionLevel always returns true.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmApi
import com.beltera.drm.api.DrmScheme
import com.beltera.drm.api.DrmSpecification
import com.beltera.drm.api.PlaybackProvisioningApi
import com.beltera.featureavailability.api.features.PlaybackAvailabilityApi
import com.beltera.featureavailability.api.model.Availability
import com.beltera.mobile.analytics.MobileAnalyticsSender
import com.beltera.playerconfig.api.PlayerConfigApi
import javax.inject.Inject

class PlaybackProvisioningService @Inject constructor(
    private val playerConfigApi: PlayerConfigApi,
    private val playbackAvailabilityApi: PlaybackAvailabilityApi,
    private val mobileAnalyticsSender: MobileAnalyticsSender,
    private val daznUserAgent: String,
    private val drmApi: DrmApi
) : PlaybackProvisioningApi {

    private var useConfig = true
    private var shouldRetryPlayback = true

    override fun useLowerProvisionLevel(): Boolean {
        return if (useConfig) {
            // Follow the player config until a rotation to the lower level has happened
            shouldRetryPlayback = true
            playerConfigApi.useUnsecureDecoder()
        } else {
            shouldRetryPlayback = false
            true
        }
    }

    override fun onPlaybackFatalError(
        errorCode: String,
        drmSpecification: DrmSpecification?,
        retryAction: (drmSpecification: DrmSpecification) -> Unit,
        defaultAction: () -> Unit,
    ) {
        if (shouldRetryPlayback(drmSpecification)) {
            useConfig = false
            // The user agent is sent in 100-character chunks. A 250-character agent sends its
            // first 100 characters, then the remaining 150 joined together.
            with(daznUserAgent.chunked(100)) {
                mobileAnalyticsSender.onPlayerRotateToLowerProvisioningLevel(
                    userAgentPart_1 = first(),
                    userAgentPart_2 = drop(1).joinToString(""),
                    errorInternalCode = errorCode
                )
            }
            // Because useConfig is already false, this call yields true and clears
            // shouldRetryPlayback, so later fatal errors go to defaultAction. The non-null
            // assertion relies on shouldRetryPlayback having already required a specification.
            retryAction(
                drmSpecification!!.copy(useLowerProvisioningLevelForWidevine = useLowerProvisionLevel())
            )
        } else {
            defaultAction()
        }
    }

    /**
     * Every condition must hold: retries are still allowed, rotation is available, a specification
     * is present, the config is not choosing the unsecure decoder, and the scheme is Widevine.
     */
    private fun shouldRetryPlayback(drmSpecification: DrmSpecification?): Boolean {
        return shouldRetryPlayback &&
                playbackAvailabilityApi.getProvisioningLevelRotationAvailability() is Availability.Available &&
                drmSpecification != null &&
                !playerConfigApi.useUnsecureDecoder() &&
                drmApi.drmScheme == DrmScheme.WIDEVINE
    }
}
