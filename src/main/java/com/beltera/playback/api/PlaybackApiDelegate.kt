/*
 * Declares a one-shot Rx playback request in which the caller passes a concrete Endpoint, where
 * PlaybackApi takes a download flag instead.
 */
package com.beltera.playback.api

import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface PlaybackApiDelegate {

    fun getPlayback(
        assetId: String,
        eventId: String,
        userLocation: Pair<Double, Double>?,
        pin: String?,
        endpoint: Endpoint
    ): Single<PlaybackResponse>

}
