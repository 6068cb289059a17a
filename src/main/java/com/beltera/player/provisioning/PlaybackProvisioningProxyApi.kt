/*
 * Contract for the provisioning proxy: a lower-provision-level flag and a fatal-error hook that
 * takes retry and default callbacks.
 */
package com.beltera.player.provisioning

import com.beltera.drm.api.DrmSpecification
import com.beltera.error.api.model.ErrorMessage

interface PlaybackProvisioningProxyApi {
    fun useLowerProvisionLevel(): Boolean

    fun onPlaybackFatalError(
        errorMessage: ErrorMessage,
        drmSpecification: DrmSpecification?,
        retryAction: (DrmSpecification) -> Unit,
        defaultAction: () -> Unit
    )
}
