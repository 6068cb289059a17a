/*
 * Rooms backend built on DynamicUrlService over the injected OkHttpClient. It names
 * EngagementCloudRoomsRetrofitApi as the Retrofit service type it creates.
 */
package com.beltera.watchparty.implementation.network

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.watchparty.api.model.EngagementCloudRoomResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

class EngagementCloudRoomsServiceFeed @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<EngagementCloudRoomsRetrofitApi>(client), EngagementCloudRoomsBackendApi {

    override fun getGenericParameter() = EngagementCloudRoomsRetrofitApi::class.java

    /**
     * The adapter is built on each call from the endpoint's base URL and timeout. endpoint.path is
     * then passed as the unencoded path segment.
     */
    override fun getRoom(endpoint: Endpoint, token: String?, contextId: String, eventId: String): Single<EngagementCloudRoomResponse> {
        return restAdapter(endpoint.baseUrl, endpoint.timeout)
            .getRoom(endpoint.path, eventId, token, contextId)
    }
}
