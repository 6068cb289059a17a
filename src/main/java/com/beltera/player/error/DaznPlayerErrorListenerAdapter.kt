/*
 * Turns classified player errors into DAZN error messages and passes them on to a
 * DaznPlayerErrorListener. Each PlayerErrorListener callback switches on the error's type code and
 * picks a DAZN error representation. onError converts that representation to an ErrorMessage
 * through the ErrorConverter and sends it, paired with the original PlayerError, to the wrapped
 * listener. Generic errors also consult ConnectionApi, so a failure while offline is reported as a
 * lost connection. Factory holds the injected dependencies and builds one adapter per listener.
 */
package com.beltera.player.error

import com.beltera.connection.api.ConnectionApi
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.errors.NetworkError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorMessage
import com.beltera.player.error.DaznPlayerError.AdsLoading
import com.beltera.player.error.DaznPlayerError.AdsPlaying
import com.beltera.player.error.DaznPlayerError.AdsUnknown
import com.beltera.player.error.DaznPlayerError.InvalidDrm
import com.beltera.player.error.DaznPlayerError.PlaybackDecoderInitialization
import com.beltera.player.error.DaznPlayerError.PlaybackFormat
import com.beltera.player.error.DaznPlayerError.PlaybackHttpConnection
import com.beltera.player.error.DaznPlayerError.PlaybackLicense
import com.beltera.player.error.DaznPlayerError.PlaybackLicenseRequest
import com.beltera.player.error.DaznPlayerError.PlaybackUpdateLiveContent
import com.beltera.player.error.model.PlayerError
import com.beltera.player.error.model.PlayerErrorCode
import javax.inject.Inject

class DaznPlayerErrorListenerAdapter(
    private val errorConverter: ErrorConverter,
    private val daznPlayerErrorListener: DaznPlayerErrorListener,
    private val connectionApi: ConnectionApi,
) : PlayerErrorListener {

    /**
     * Only InvalidDrm reaches the listener; any other DRM type code returns without a callback.
     */
    override fun onDrmError(drmError: PlayerError<PlayerErrorCode.Drm>) {
        when (drmError.playerErrorCode.typeCode) {
            PlayerErrorCode.Drm.DrmTypeCode.InvalidDrm -> {
                onError(playerError = drmError) { InvalidDrm }
            }

            else -> { /* nothing to do */ }
        }
    }

    override fun onPlaybackError(playbackError: PlayerError<PlayerErrorCode.Playback>) {
        when (playbackError.playerErrorCode.typeCode) {
            is PlayerErrorCode.Playback.PlaybackTypeCode.HttpConnection -> {
                // HttpConnection is a type that carries a code, so the is-check smart-casts
                // typeCode and its code is copied into the DAZN error.
                onError(playerError = playbackError) {
                    PlaybackHttpConnection(
                        errorCode = playbackError.playerErrorCode.typeCode.code
                    )
                }
            }

            PlayerErrorCode.Playback.PlaybackTypeCode.Format -> {
                onError(playerError = playbackError) { PlaybackFormat }
            }

            PlayerErrorCode.Playback.PlaybackTypeCode.UpdateLiveContent -> {
                onError(playerError = playbackError) { PlaybackUpdateLiveContent }
            }

            PlayerErrorCode.Playback.PlaybackTypeCode.License -> {
                onError(playerError = playbackError) { PlaybackLicense }
            }

            PlayerErrorCode.Playback.PlaybackTypeCode.LicenseRequest -> {
                onError(playerError = playbackError) { PlaybackLicenseRequest }
            }

            PlayerErrorCode.Playback.PlaybackTypeCode.DecoderInitialization -> {
                onError(playerError = playbackError) { PlaybackDecoderInitialization }
            }
        }
    }

    /**
     * Each of the three ads type codes maps to the DAZN ads error of the same name.
     */
    override fun onAdsError(adsError: PlayerError<PlayerErrorCode.Ads>) {
        when (adsError.playerErrorCode.typeCode) {
            PlayerErrorCode.Ads.AdsTypeCode.Unknown -> {
                onError(playerError = adsError) { AdsUnknown }
            }

            PlayerErrorCode.Ads.AdsTypeCode.Loading -> {
                onError(playerError = adsError) { AdsLoading }
            }

            PlayerErrorCode.Ads.AdsTypeCode.Playing -> {
                onError(playerError = adsError) { AdsPlaying }
            }
        }
    }

    override fun onGenericError(genericError: PlayerError<PlayerErrorCode.Generic>) {
        when (genericError.playerErrorCode.typeCode) {
            PlayerErrorCode.Generic.GenericTypeCode.GenericError -> {
                // Connectivity is read when the error arrives: when connected the listener gets
                // GenericDAZNError, and when offline it gets NetworkError.CONNECTION_LOST.
                val hasInternetConnection = connectionApi.hasInternetConnection()
                if (hasInternetConnection) {
                    onError(playerError = genericError) { GenericDAZNError }
                } else if (hasInternetConnection.not()) {
                    onError(playerError = genericError) { NetworkError.CONNECTION_LOST }
                }
            }
        }
    }

    /**
     * Invokes the supplier once and maps its result to an ErrorMessage. It then hands that
     * message, with the unchanged PlayerError, to the wrapped listener, so the listener sees both
     * the player-level error and the mapped message.
     */
    fun onError(
        playerError: PlayerError<*>,
        errorRepresentable: () -> DAZNErrorRepresentable
    ) {
        val errorMessage: ErrorMessage = errorConverter.mapToErrorMessage(errorRepresentable.invoke())
        daznPlayerErrorListener.onPlayerError(
            daznPlayerErrorData = DaznPlayerErrorData(playerError, errorMessage)
        )
    }

    /**
     * Injection supplies the converter and ConnectionApi, while the listener comes with each
     * create call, so every call returns a new adapter bound to that listener.
     */
    class Factory @Inject constructor(
        private val errorConverter: ErrorConverter,
        private val connectionApi: ConnectionApi,
    ) {
        fun create(daznPlayerErrorListener: DaznPlayerErrorListener): DaznPlayerErrorListenerAdapter =
            DaznPlayerErrorListenerAdapter(errorConverter, daznPlayerErrorListener, connectionApi)
    }
}
