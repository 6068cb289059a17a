/*
 * Receives a fatal playback error code with a retry callback taking a DrmSpecification and a
 * default callback, and reports a lower-provisioning flag.
 */
package com.beltera.drm.api

interface PlaybackProvisioningApi {
    fun onPlaybackFatalError(errorCode: String, drmSpecification: DrmSpecification?, retryAction: (DrmSpecification) -> Unit, defaultAction: () -> Unit)
    fun useLowerProvisionLevel(): Boolean
}
