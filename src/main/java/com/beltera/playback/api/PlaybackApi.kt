/*
 * Declares a one-shot Rx request for an asset and event's playback data; the download endpoint is
 * opt-in and off by default.
 */
package com.beltera.playback.api

import com.beltera.playback.api.model.PlaybackResponse
import io.reactivex.rxjava3.core.Single

interface PlaybackApi {
    fun getPlayback(
        assetId: String,
        eventId: String,
        userLocation: Pair<Double, Double>?,
        useDownloadEndpoint: Boolean = false,
        pin: String?
    ): Single<PlaybackResponse>
}
