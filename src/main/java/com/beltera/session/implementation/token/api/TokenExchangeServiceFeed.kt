/*
 * Implements TokenExchangeBackendApi on top of DynamicUrlService. Each call asks restAdapter for a
 * TokenExchangeRetrofitApi bound to the endpoint's base URL and timeout, then posts the body to
 * the endpoint's path.
 */
package com.beltera.session.implementation.token.api

import com.beltera.network.DynamicUrlService
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class TokenExchangeServiceFeed @Inject constructor(
    client: OkHttpClient,
) : DynamicUrlService<TokenExchangeRetrofitApi>(client), TokenExchangeBackendApi {

    /**
     * Hands DynamicUrlService the Retrofit interface class it is parameterized with.
     */
    override fun getGenericParameter(): Class<TokenExchangeRetrofitApi> = TokenExchangeRetrofitApi::class.java

    /**
     * restAdapter runs as soon as this method is called, while the request itself belongs to the
     * returned Single.
     */
    override fun exchangeToken(
        endpoint: Endpoint,
        tokenExchangeRequestBody: TokenExchangeRequestBody,
        authorizationHeader: String?,
    ): Single<SignInPojo> = restAdapter(endpoint.baseUrl, endpoint.timeout).exchangeToken(
        path = endpoint.path,
        authorization = authorizationHeader,
        tokenExchangeRequestBody = tokenExchangeRequestBody,
    )
}
