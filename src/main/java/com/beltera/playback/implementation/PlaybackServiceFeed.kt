/*
 * Sends the playback request through a Retrofit interface whose base URL and timeout come from the
 * Endpoint passed in each call. DynamicUrlService supplies restAdapter, which builds the service
 * for that URL. getPlayback then spreads each field of the request body into separate parameters
 * of the Retrofit method.
 */
package com.beltera.playback.implementation

import com.beltera.network.DynamicUrlService
import com.beltera.playback.api.model.PlaybackResponse
import com.beltera.playback.api.model.payload.PlaybackRequestBody
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class PlaybackServiceFeed @Inject internal constructor(
    client: OkHttpClient
) : DynamicUrlService<PlaybackRetrofitApi>(client), PlaybackBackendApi {

    /**
     * This tells the base class which Retrofit interface to create in restAdapter.
     */
    override fun getGenericParameter(): Class<PlaybackRetrofitApi> = PlaybackRetrofitApi::class.java

    /**
     * The path comes from the endpoint, not the base URL. format and secure are taken from the
     * body as-is, because the delegate never sets them. drmType is sent as its value property
     * rather than the enum itself.
     */
    override fun getPlayback(
        authorizationHeader: String?,
        deviceGuidHeader: String,
        endpoint: Endpoint,
        pin: String?,
        playbackRequestBody: PlaybackRequestBody
    ): Single<PlaybackResponse> = restAdapter(endpoint.baseUrl, endpoint.timeout)
        .getPlayback(
            path = endpoint.path,
            authorization = authorizationHeader,
            deviceGuid = deviceGuidHeader,
            pinHeader = pin,
            assetId = playbackRequestBody.assetId,
            eventId = playbackRequestBody.eventId,
            format = playbackRequestBody.format,
            playerId = playbackRequestBody.playerId,
            languageCode = playbackRequestBody.languageCode,
            secure = playbackRequestBody.secure,
            latitude = playbackRequestBody.latitude,
            longitude = playbackRequestBody.longitude,
            platform = playbackRequestBody.platform,
            manufacturer = playbackRequestBody.manufacturer,
            model = playbackRequestBody.model,
            appVersion = playbackRequestBody.appVersion,
            drmType = playbackRequestBody.drmType.value,
            capabilities = playbackRequestBody.capabilities
        )

}
