/*
 * Callbacks for the four error categories. PlayerErrorAdapter calls onGenericError when no handler
 * claims the error.
 */
package com.beltera.player.error

import com.beltera.player.error.model.PlayerError
import com.beltera.player.error.model.PlayerErrorCode

interface PlayerErrorListener {

    fun onDrmError(drmError: PlayerError<PlayerErrorCode.Drm>)

    fun onPlaybackError(playbackError: PlayerError<PlayerErrorCode.Playback>)

    fun onAdsError(adsError: PlayerError<PlayerErrorCode.Ads>)

    fun onGenericError(genericError: PlayerError<PlayerErrorCode.Generic>)
}
