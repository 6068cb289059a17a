/*
 * Reports ad failures as an Ads error with the Unknown type code, but only when the top-level
 * error is an AdErrorException.
 */
package com.beltera.player.error.handler

import com.beltera.player.error.AdErrorException
import com.beltera.player.error.PlayerErrorListener
import com.beltera.player.error.model.PlayerErrorCode
import com.beltera.player.error.model.PlayerErrorFactory

class AdsPlaybackErrorHandler : PlayerErrorHandler {

    override fun handleError(
        error: Throwable,
        cause: Throwable,
        playerErrorFactory: PlayerErrorFactory,
        playerErrorListener: PlayerErrorListener
    ): Boolean {
        // Unlike the other handlers, this one tests error rather than cause. It returns true only
        // after reporting.
        if (error is AdErrorException) {
            playerErrorListener.onAdsError(
                playerErrorFactory.create(PlayerErrorCode.Ads.AdsTypeCode.Unknown.buildPlayerErrorCode())
            )
            return true
        }
        return false
    }
}
