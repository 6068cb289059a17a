/*
 * Implements the heartbeat transport on Retrofit. Each call gets an adapter for the endpoint's
 * base URL and timeout, then posts to the endpoint's path with the session id and index taken from
 * the heartbeat itself.
 */
package com.beltera.playback.analytics.implementation.backend

import com.beltera.network.DynamicUrlService
import com.beltera.playback.analytics.implementation.hearbeat.Heartbeat
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import okhttp3.OkHttpClient

class TotalRekallServiceFeed @Inject constructor(client: OkHttpClient) :
    DynamicUrlService<TotalRekallRetrofitApi>(client), TotalRekallBackendApi {

    override fun sendHeartbeat(endpoint: Endpoint, authorizationHeader: String?, heartbeat: Heartbeat): Completable {
        return restAdapter(baseUrl = endpoint.baseUrl, timeoutMillis = endpoint.timeout)
            .sendHeartbeat(endpoint.path, authorizationHeader, heartbeat.sessionId, heartbeat.index, heartbeat)
    }

    /**
     * Names the Retrofit interface type that restAdapter returns.
     */
    override fun getGenericParameter(): Class<TotalRekallRetrofitApi> = TotalRekallRetrofitApi::class.java

}
