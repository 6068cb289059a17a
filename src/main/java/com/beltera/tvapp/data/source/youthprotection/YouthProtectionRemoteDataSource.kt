/*
 * Performs the youth protection ID and PIN checks against an endpoint supplied on each call. Each
 * method builds a Retrofit adapter from that endpoint's base URL and timeout through the inherited
 * restAdapter. It then calls the matching YouthProtectionRetrofitApi method with the endpoint path
 * and Authorization header.
 */
package com.beltera.tvapp.data.source.youthprotection

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyIdResponse
import com.beltera.tvapp.data.source.model.youthprotection.YouthProtectionVerifyPinResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class YouthProtectionRemoteDataSource @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<YouthProtectionRetrofitApi>(client) {

    /**
     * A null authorization header is passed through as is, and Retrofit then leaves the header out
     * of the request.
     */
    suspend fun verifyId(endpoint: Endpoint, authorizationHeader: String?): YouthProtectionVerifyIdResponse {
        return restAdapter(
            baseUrl = endpoint.baseUrl,
            timeoutMillis = endpoint.timeout
        )
            .verifyId(endpoint = endpoint.path, authorizationHeader = authorizationHeader)
    }

    suspend fun verifyPin(
        endpoint: Endpoint,
        authorizationHeader: String?,
        pin: String
    ): YouthProtectionVerifyPinResponse {
        // The raw PIN is wrapped in VerifyPinRequestBody so that the request body carries it under
        // the key pin.
        return restAdapter(
            baseUrl = endpoint.baseUrl,
            timeoutMillis = endpoint.timeout
        )
            .verifyPin(
                endpoint = endpoint.path,
                authorizationHeader = authorizationHeader,
                pin = VerifyPinRequestBody(
                    pin = pin
                )
            )
    }

    override fun getGenericParameter(): Class<YouthProtectionRetrofitApi> =
        YouthProtectionRetrofitApi::class.java
}
