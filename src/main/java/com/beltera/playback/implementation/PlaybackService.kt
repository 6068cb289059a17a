/*
 * Gets playback responses by choosing an endpoint and forwarding the request to the injected
 * delegate. Every other PlaybackApiDelegate member is forwarded to the delegate unchanged through
 * Kotlin class delegation. The flag-based getPlayback only converts useDownloadEndpoint into an
 * Endpoint and calls the delegate's endpoint-taking overload.
 */
package com.beltera.playback.implementation

import com.beltera.playback.api.PlaybackApi
import com.beltera.playback.api.PlaybackApiDelegate
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class PlaybackService @Inject constructor(
    private val endpointProviderApi: EndpointProviderApi,
    private val playbackApiDelegate: PlaybackApiDelegate
) : PlaybackApi, PlaybackApiDelegate by playbackApiDelegate {

    override fun getPlayback(
        assetId: String,
        eventId: String,
        userLocation: Pair<Double, Double>?,
        useDownloadEndpoint: Boolean,
        pin: String?
    ): Single<PlaybackResponse> = getPlayback(
        assetId = assetId,
        eventId = eventId,
        userLocation = userLocation,
        pin = pin,
        endpoint = useDownloadEndpoint.get()
    )

    /**
     * true resolves to the DOWNLOAD endpoint and false to PLAYBACK_V5, looked up on each call.
     */
    private fun Boolean.get(): Endpoint =
        endpointProviderApi.get(
            when (this) {
                true -> Endpoints.DOWNLOAD
                else -> Endpoints.PLAYBACK_V5
            }
        )
}
