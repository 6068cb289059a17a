/*
 * Sends the lock and unlock calls through a Retrofit client from DynamicUrlService. Each call
 * builds an adapter for the endpoint's base URL and passes the endpoint path separately.
 */
package com.beltera.concurrency.implementation

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Response

internal class ConcurrencyServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<ConcurrencyRetrofitApi>(client),
    ConcurrencyBackendApi {

    override fun block(authorizationHeader: String?, deviceGuid: String, lockId: String, endpoint: Endpoint): Single<ConcurrencyLockPojo> =
        restAdapter(endpoint.baseUrl).lock(endpoint.path, authorizationHeader, deviceGuid, lockId)

    override fun unlock(authorizationHeader: String?, lockId: String, endpoint: Endpoint): Single<Response<Void>> =
        restAdapter(endpoint.baseUrl).unlock(endpoint.path, authorizationHeader, lockId)

    /**
     * Gives DynamicUrlService the Retrofit interface class to create its adapters from.
     */
    override fun getGenericParameter(): Class<ConcurrencyRetrofitApi> = ConcurrencyRetrofitApi::class.java
}
