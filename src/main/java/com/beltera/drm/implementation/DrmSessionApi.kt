/*
 * Builds a DrmSession of session type T from a FrameworkMediaDrm, a DRM specification and a scheme
 * UUID; DrmService injects one implementation per type.
 */
package com.beltera.drm.implementation

import com.beltera.drm.api.DrmSession
import com.beltera.drm.api.DrmSessionType
import com.beltera.drm.api.DrmSpecification
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import java.util.UUID

internal interface DrmSessionApi<T : DrmSessionType> {

    fun create(
            type: T,
            mediaDrm: FrameworkMediaDrm,
            drmSpecification: DrmSpecification,
            drmScheme: UUID,
    ): DrmSession
}
