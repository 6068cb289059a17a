/*
 * Sends the playback precision request over Retrofit through a DynamicUrlService. For each call,
 * an adapter is built from the endpoint's base URL and timeout. The endpoint path, auth token and
 * body fields are then passed as the request's parameters.
 */
package com.beltera.playback.implementation

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class PlaybackPrecisionServiceFeed @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<PlaybackPrecisionRetrofitApi>(client),
    PlaybackPrecisionBackendApi {

    /**
     * The body is flattened field by field into the Retrofit call, so a new body field must also
     * be added here and in the Retrofit interface.
     */
    override fun getPlaybackPrecision(endpoint: Endpoint, authToken: String?, body: PlaybackPrecisionBody): Single<PlaybackPrecisionResponse> =
        restAdapter(endpoint.baseUrl, endpoint.timeout).getPlaybackPrecision(
            path = endpoint.path,
            token = authToken,
            analyticsSessionId = body.analyticsSessionId,
            assetTypeId = body.assetTypeId,
            videoFormat = body.videoFormat,
            videoType = body.videoType,
            manufacturer = body.manufacturer,
            platform = body.platform
        )

    /**
     * Returns the Retrofit interface class this service is typed on.
     */
    override fun getGenericParameter() = PlaybackPrecisionRetrofitApi::class.java
}
