/*
 * Fetches playback precision for a playback response and orders a response's sources by it.
 * getPlaybackPrecision builds a request body from the response and the device environment,
 * resolves the endpoint and auth header, calls the backend and converts the result. sortCdns is
 * independent of the call and can use any PlaybackPrecision, including the empty default returned
 * when the backend sends none.
 */
package com.beltera.playback.implementation

import com.beltera.environment.api.EnvironmentApi
import com.beltera.playback.api.PlaybackPrecisionApi
import com.beltera.playback.api.model.NamedSource
import com.beltera.playback.api.model.PlaybackPrecision
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.converter.PlaybackPrecisionConverterApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import kotlin.comparisons.nullsLast

class PlaybackPrecisionService @Inject constructor(private val endpointProviderApi: EndpointProviderApi,
                                                   private val playPlaybackPrecisionBackendApi: PlaybackPrecisionBackendApi,
                                                   private val environmentApi: EnvironmentApi,
                                                   private val authorizationHeaderApi: AuthorizationHeaderApi,
                                                   private val playbackPrecisionConverterApi: PlaybackPrecisionConverterApi) : PlaybackPrecisionApi {

    override fun getPlaybackPrecision(playbackResponse: PlaybackResponse): Single<PlaybackPrecision> {
        // The endpoint and auth header are read through getters when this method is invoked, not
        // on subscription, so the header lookup runs on the calling thread.
        return playPlaybackPrecisionBackendApi
            .getPlaybackPrecision(apiUrl, authToken, generateBody(playbackResponse))
            .map {
                // A response without a precision becomes a default PlaybackPrecision rather than
                // an error.
                it.playbackPrecision?.let(playbackPrecisionConverterApi::convert) ?: PlaybackPrecision()
            }
    }

    // Sources listed in the precision come first, in the precision's CDN order with DAI sources ahead;
    // the remaining sources follow in their original order.
    override fun <T : NamedSource> sortCdns(playbackPrecision: PlaybackPrecision, playbackDetails: List<T>): List<T> {
        // Sources whose sourceName is absent from cdns, including every source when cdns is empty,
        // keep their relative input order.
        val sourcesFoundInPrecision = playbackDetails.filter { isCdnAppearsInPrecision(playbackPrecision, it) }
        val sourcesNotFoundInPrecision = playbackDetails.filterNot { isCdnAppearsInPrecision(playbackPrecision, it) }

        // sortedWith is stable, so it keeps the CDN order within the DAI and non-DAI groups. For
        // example, with cdns [A, B, C] and sources C(DAI), A, D, B, the result is C, A, B, D. A
        // null daiObject counts as non-DAI.
        return sourcesFoundInPrecision.asSequence()
            .sortedBy { playbackPrecision.cdns.indexOf(it.sourceName) }
            .sortedWith(nullsLast(compareByDescending { it.daiObject == true }))
            .plus(sourcesNotFoundInPrecision).toList()
    }

    private fun <T : NamedSource> isCdnAppearsInPrecision(playbackPrecision: PlaybackPrecision, playbackDetails: T): Boolean {
        return playbackPrecision.cdns.contains(playbackDetails.sourceName)
    }

    /**
     * Missing session, asset or video type values are sent as empty strings, and the format is
     * always MPEG-DASH.
     */
    private fun generateBody(playbackResponse: PlaybackResponse) = PlaybackPrecisionBody(
        analyticsSessionId = playbackResponse.analyticsSessionId ?: "",
        assetTypeId = playbackResponse.asset?.id ?: "",
        videoFormat = "MPEG-DASH",
        videoType = playbackResponse.media?.videoType ?: "",
        manufacturer = environmentApi.manufacturer,
        platform = environmentApi.platform
    )

    private val apiUrl: Endpoint
        get() = endpointProviderApi.get(Endpoints.PLAYBACK_PRECISION)

    private val authToken: String?
        get() = authorizationHeaderApi.getAuthorizationHeaderSynchronously()
}
