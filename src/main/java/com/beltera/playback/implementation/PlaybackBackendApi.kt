/*
 * Declares the backend call that fetches a playback response for an endpoint. It takes an optional
 * authorization header and PIN, a device GUID header and a request body.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.payload.PlaybackRequestBody
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface PlaybackBackendApi {

    fun getPlayback(
        authorizationHeader: String?,
        deviceGuidHeader: String,
        endpoint: Endpoint,
        pin: String?,
        playbackRequestBody: PlaybackRequestBody
    ): Single<PlaybackResponse>

}
