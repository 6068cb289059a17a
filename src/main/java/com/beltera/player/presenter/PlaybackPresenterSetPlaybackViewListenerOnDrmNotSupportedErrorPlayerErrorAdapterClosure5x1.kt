/*
 * Player error listener that turns a DRM-not-supported failure into a playback error on the
 * presenter, logging the message silently first. The error data's own message is used when
 * present. Otherwise the presenter's error handler builds one from an IllegalStateException
 * carrying the DRM error code, mapped through playbackErrorMapper.
 */
package com.beltera.player.presenter

import com.beltera.error.api.errors.VideoPlaybackError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.player.error.DaznPlayerErrorData
import com.beltera.player.error.DaznPlayerErrorListener

class PlaybackPresenterSetPlaybackViewListenerOnDrmNotSupportedErrorPlayerErrorAdapterClosure5x1(private val playbackPresenter: PlaybackPresenter) : DaznPlayerErrorListener {

    override fun onPlayerError(daznPlayerErrorData: DaznPlayerErrorData) {
        // A message equal to ErrorMessage.EMPTY counts as no message, so takeUnless yields null
        // and control falls through to the run fallback.
        daznPlayerErrorData.errorMessage.takeUnless { it == ErrorMessage.EMPTY }
            ?.let {
                playbackPresenter.silentLogger.logErrorMessage(daznPlayerErrorData.errorMessage)
                playbackPresenter.onPlaybackError(daznPlayerErrorData.errorMessage, true, 0)
            } ?: run {
            playbackPresenter.errorHandlerApi.handle(
                exception = IllegalStateException(VideoPlaybackError.DRM.code),
                errorMapper = playbackPresenter.playbackErrorMapper
            ).also {
                playbackPresenter.silentLogger.logErrorMessage(it)
                playbackPresenter.onPlaybackError(it, true, 0)
            }
        }
    }
}
