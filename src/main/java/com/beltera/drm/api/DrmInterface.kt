/*
 * Builds an ExoPlayer DefaultDrmSessionManager, or null, from an optional specification and
 * listener, and receives token-update notices.
 */
package com.beltera.drm.api

import android.os.Handler

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager

interface DrmInterface {
    fun onTokenUpdated()
    fun createDrmSessionManager(
        handler: Handler,
        stream: DrmSpecification?,
        listener: PlayerDrmSessionListener?
    ): DefaultDrmSessionManager?
}
