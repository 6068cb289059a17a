/*
 * Wraps a playback request, supplied as a factory of Singles, into one response Single.
 */
package com.beltera.playback.api

import com.beltera.playback.api.model.PlaybackResponse

import io.reactivex.rxjava3.core.Single

interface PlaybackUnauthorizedTokenRenewalUseCase {

    fun renewToken(playbackRequestSingleFactory: () -> Single<PlaybackResponse>): Single<PlaybackResponse>
}
