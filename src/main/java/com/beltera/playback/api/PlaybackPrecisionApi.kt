/*
 * Derives a PlaybackPrecision asynchronously from a playback response, then uses it to reorder a
 * list of named CDN sources while keeping the element type.
 */
package com.beltera.playback.api

import com.beltera.playback.api.model.NamedSource
import com.beltera.playback.api.model.PlaybackPrecision
import com.beltera.playback.api.model.PlaybackResponse

import io.reactivex.rxjava3.core.Single

interface PlaybackPrecisionApi {

    fun getPlaybackPrecision(playbackResponse: PlaybackResponse): Single<PlaybackPrecision>
    fun <T : NamedSource> sortCdns(playbackPrecision: PlaybackPrecision, playbackDetails: List<T>): List<T>
}
