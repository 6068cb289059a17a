/*
 * Connects the backend contract to Retrofit. Each call first builds an adapter for the endpoint's
 * base URL and timeout through DynamicUrlService, then forwards the endpoint path and
 * authorization header to the matching Retrofit method. verifyPin wraps the plain PIN string in a
 * request body before sending it.
 */
package com.beltera.youthprotection.implementation.api

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.youthprotection.implementation.api.model.CheckIdResponse
import com.beltera.youthprotection.implementation.api.model.VerifyPinRequest
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class YouthProtectionServiceFeed @Inject constructor(client: OkHttpClient) : DynamicUrlService<YouthProtectionRetrofitApi>(client), YouthProtectionBackendApi {

    override fun verifyPin(endpoint: Endpoint, authorizationHeader: String?, pin: String): Completable =
            restAdapter(endpoint.baseUrl, endpoint.timeout).verifyPin(endpoint = endpoint.path, authorizationHeader = authorizationHeader, pin = VerifyPinRequest(pin))

    override fun verifyId(endpoint: Endpoint, authorizationHeader: String?): Single<CheckIdResponse> =
            restAdapter(endpoint.baseUrl, endpoint.timeout).verifyId(endpoint = endpoint.path, authorizationHeader = authorizationHeader)

    /**
     * Supplies the Retrofit interface class that the base service builds adapters from, because
     * generic type arguments are erased at run time.
     */
    override fun getGenericParameter(): Class<YouthProtectionRetrofitApi> = YouthProtectionRetrofitApi::class.java
}
