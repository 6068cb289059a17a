/*
 * Pairs a DRM session manager with the callback wrapper that accepts token updates.
 */
package com.beltera.drm.api

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager

data class DrmSession(val sessionManager: DefaultDrmSessionManager, val sessionCallbackWrapper: HttpMediaDrmCallbackWrapper)
