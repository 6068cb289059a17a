/*
 * Creates online DRM sessions by passing the session type, media DRM instance, specification and
 * scheme UUID unchanged to the injected proxy, which builds the session.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.beltera.drm.implementation.proxy.DrmProxyApi
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import java.util.UUID
import javax.inject.Inject

class OnlineDrmSessionService @Inject constructor(private val drmProxyApi: DrmProxyApi) :
    DrmSessionApi<DrmSessionType.Online> {

    override fun create(
        type: DrmSessionType.Online,
        mediaDrm: FrameworkMediaDrm,
        drmSpecification: DrmSpecification,
        drmScheme: UUID
    ): DrmSession {
        // No checks or changes happen here, so any exception from the proxy reaches the caller
        // directly.
        return drmProxyApi.getDrmSession(
            type,
            mediaDrm,
            drmSpecification,
            drmScheme
        )
    }

}
