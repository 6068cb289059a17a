/*
 * Maps an UnsupportedDrmException cause to the Drm InvalidDrm code and reports it through
 * onDrmError, returning true. Any other cause returns false without calling the listener.
 */
package com.beltera.player.error.handler

import com.beltera.player.error.PlayerErrorListener
import com.beltera.player.error.model.PlayerErrorCode
import com.beltera.player.error.model.PlayerErrorFactory
import com.google.android.exoplayer2.drm.UnsupportedDrmException

class DrmErrorHandler : PlayerErrorHandler {

    override fun handleError(
        error: Throwable,
        cause: Throwable,
        playerErrorFactory: PlayerErrorFactory,
        playerErrorListener: PlayerErrorListener
    ): Boolean {
        // Only cause is inspected here; the error argument plays no part.
        if (cause is UnsupportedDrmException) {
            playerErrorListener.onDrmError(
                playerErrorFactory.create(PlayerErrorCode.Drm.DrmTypeCode.InvalidDrm.buildPlayerErrorCode())
            )
            return true
        }
        return false
    }
}
