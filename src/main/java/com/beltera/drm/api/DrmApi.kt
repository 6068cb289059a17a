/*
 * Exposes a DRM scheme with its UUID and builds a DrmSession from a session type and
 * specification, declaring UnsupportedDrmException.
 */
package com.beltera.drm.api

import com.google.android.exoplayer2.drm.UnsupportedDrmException

import java.util.UUID

interface DrmApi {
    val drmScheme: DrmScheme
    val drmSchemeUuid: UUID
    @Throws(UnsupportedDrmException::class)
    fun create(drmSessionType: DrmSessionType, specification: DrmSpecification): DrmSession
}
