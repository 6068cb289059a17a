/*
 * Contract for building an online DRM session from a session type, a media DRM instance, a DRM
 * specification and a scheme UUID; OnlineDrmSessionService calls it.
 */
package com.beltera.drm.implementation.proxy

import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import java.util.UUID

interface DrmProxyApi {
    fun getDrmSession(
        type: DrmSessionType.Online,
        mediaDrm: FrameworkMediaDrm,
        drmSpecification: DrmSpecification,
        drmScheme: UUID
    ): DrmSession
}
