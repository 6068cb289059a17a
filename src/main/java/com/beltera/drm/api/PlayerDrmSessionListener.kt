/*
 * Extends ExoPlayer's DrmSessionEventListener with a callback for UnsupportedDrmException.
 */
package com.beltera.drm.api

import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.drm.UnsupportedDrmException

interface PlayerDrmSessionListener : DrmSessionEventListener {
    fun onDrmNotSupportedError(exception: UnsupportedDrmException)
}
