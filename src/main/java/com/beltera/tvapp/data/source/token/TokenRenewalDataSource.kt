/*
 * Renews a sign-in token. Each call gets a SignInRenewalRetrofitApi from restAdapter, using the
 * endpoint's base URL and timeout. It then posts the device-id body to the endpoint's path, with
 * the authorization header the caller gives.
 */
package com.beltera.tvapp.data.source.token

import com.beltera.network.DynamicUrlService
import com.beltera.startup.api.endpoint.Endpoint
import com.beltera.tvapp.data.source.model.signin.SignInResponse
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.OkHttpClient

@Singleton
class TokenRenewalDataSource @Inject constructor(
    client: OkHttpClient
) : DynamicUrlService<SignInRenewalRetrofitApi>(client) {

    suspend fun renewToken(endpoint: Endpoint, signInRenewRequestBody: SignInRenewRequestBody, authorizationHeader: String?): SignInResponse =
        restAdapter(endpoint.baseUrl, endpoint.timeout).renewToken(endpoint.path, authorizationHeader, signInRenewRequestBody)

    override fun getGenericParameter() = SignInRenewalRetrofitApi::class.java
}
