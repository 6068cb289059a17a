/*
 * Routes fatal playback errors. DRM-related error codes go to the provisioning API in
 * human-readable form, together with the caller's retry and default callbacks. Every other error
 * runs the default callback directly. The lower-provision-level query is passed straight through
 * to the same API.
 */
package com.beltera.player.provisioning

import com.beltera.drm.api.DrmSpecification
import com.beltera.drm.api.PlaybackProvisioningApi
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.errors.VideoPlaybackError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.player.error.DaznPlayerError
import javax.inject.Inject

class PlaybackProvisioningProxy @Inject constructor(
    private val playbackProvisioningApi: PlaybackProvisioningApi,
) : PlaybackProvisioningProxyApi {

    override fun useLowerProvisionLevel(): Boolean = playbackProvisioningApi.useLowerProvisionLevel()

    override fun onPlaybackFatalError(
        errorMessage: ErrorMessage,
        drmSpecification: DrmSpecification?,
        retryAction: (DrmSpecification) -> Unit,
        defaultAction: () -> Unit
    ) {
        // Only errors that pass this check reach the provisioning API. Both callbacks are handed
        // over, so the provisioning API decides which one runs.
        if (isFatalPlaybackError(errorMessage)) {
            playbackProvisioningApi.onPlaybackFatalError(errorMessage.errorCode.humanReadableErrorCode(), drmSpecification, retryAction, defaultAction)
        } else {
            defaultAction.invoke()
        }
    }

    // DRM-related error codes count as fatal, unless the code is also the generic error code
    fun isFatalPlaybackError(errorMessage: ErrorMessage): Boolean = when (errorMessage.errorCode) {
        DaznPlayerError.PlaybackLicenseRequest.errorCode(),
        DaznPlayerError.PlaybackLicense.errorCode(),
        DaznPlayerError.InvalidDrm.errorCode(),
        VideoPlaybackError.DRM.errorCode() -> errorMessage.errorCode != GenericDAZNError.errorCode()
        else -> false
    }
}
