/*
 * Declares the backend call that fetches playback precision for an endpoint, using an optional
 * auth token.
 */
package com.beltera.playback.implementation

import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface PlaybackPrecisionBackendApi {

    fun getPlaybackPrecision(endpoint: Endpoint, authToken: String?, body: PlaybackPrecisionBody): Single<PlaybackPrecisionResponse>

}
