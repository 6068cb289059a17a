/*
 * Player error listener for DRM session manager failures: it silently logs the underlying player
 * error, then passes that error and the accompanying message to the presenter's handlePlayerError.
 */
package com.beltera.player.presenter

import com.beltera.player.error.DaznPlayerErrorData
import com.beltera.player.error.DaznPlayerErrorListener

class PlaybackPresenterSetPlaybackViewListenerOnDrmSessionManagerErrorPlayerErrorAdapterClosure5x1(private val playbackPresenter: PlaybackPresenter) : DaznPlayerErrorListener {
    override fun onPlayerError(daznPlayerErrorData: DaznPlayerErrorData) {
        playbackPresenter.silentLogger.logError(daznPlayerErrorData.playerError.error)
        playbackPresenter.handlePlayerError(daznPlayerErrorData.playerError.error, daznPlayerErrorData.errorMessage)
    }
}
