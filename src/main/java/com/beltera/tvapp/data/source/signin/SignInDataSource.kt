/*
 * Sends sign-in credentials to an endpoint chosen per call and returns the parsed SignInResponse.
 * Unlike the schedule sources, it passes only the OkHttpClient to the DynamicUrlService base.
 */
package com.beltera.tvapp.data.source.signin

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.signin.SignInResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

/** Data source responsible for getting sign in data from the remote endpoint. */
@Singleton
class SignInDataSource
    @Inject
    constructor(client: OkHttpClient) : DynamicUrlService<SignInRetrofitApi>(client) {
        override fun getGenericParameter(): Class<SignInRetrofitApi> = SignInRetrofitApi::class.java

        // POSTs signInBody as the request body to endpoint.path on an adapter for the endpoint's
        // base URL and timeout; failures are not caught here.
        suspend fun signInUser(
            endpoint: Endpoint,
            signInBody: SignInBody,
        ): SignInResponse =
            (
                restAdapter(endpoint.baseUrl, timeoutMillis = endpoint.timeout)
                    as SignInRetrofitApi
            ).signInUser(endpoint.path, signInBody)
    }
