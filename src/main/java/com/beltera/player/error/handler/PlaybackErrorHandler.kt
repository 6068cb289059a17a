/*
 * Sorts the cause of a playback failure into a Playback type code and reports it through
 * onPlaybackError. Causes that match no branch give null, and the method then returns false
 * without touching the listener.
 */
package com.beltera.player.error.handler

import com.beltera.drm.api.WidevineLicenseResponseParseException
import com.beltera.player.error.PlayerErrorListener
import com.beltera.player.error.model.PlayerErrorCode.Playback.PlaybackTypeCode
import com.beltera.player.error.model.PlayerErrorFactory
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException
import com.google.android.exoplayer2.source.dash.DashManifestStaleException

class PlaybackErrorHandler : PlayerErrorHandler {

    override fun handleError(
        error: Throwable,
        cause: Throwable,
        playerErrorFactory: PlayerErrorFactory,
        playerErrorListener: PlayerErrorListener
    ): Boolean {
        // The first matching branch wins. For example, a DashManifestStaleException becomes
        // UpdateLiveContent (type 2) inside Playback (category 2), and a decoder init failure
        // becomes DecoderInitialization (600).
        val playbackTypeCode: PlaybackTypeCode? = when (cause) {
            is UnrecognizedInputFormatException, is ParserException -> PlaybackTypeCode.Format
            is DashManifestStaleException -> PlaybackTypeCode.UpdateLiveContent
            is WidevineLicenseResponseParseException -> PlaybackTypeCode.License
            is MediaCodecRenderer.DecoderInitializationException -> PlaybackTypeCode.DecoderInitialization
            is MediaDrmCallbackException -> PlaybackTypeCode.LicenseRequest
            else -> null
        }

        // The return inside let leaves handleError with true right away. The elvis false is
        // reached only when no type code was chosen.
        return playbackTypeCode?.let {
            playerErrorListener.onPlaybackError(playerErrorFactory.create(it.buildPlayerErrorCode()))
            return true
        } ?: false
    }
}
