/*
 * Implements TokenRenewalBackendApi on top of DynamicUrlService. Each call asks restAdapter for a
 * LoginRenewalRetrofitApi bound to the endpoint's base URL and timeout, then posts the renewal
 * body to the endpoint's path.
 */
package com.beltera.session.implementation.token.api

import com.beltera.network.DynamicUrlService
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import okhttp3.OkHttpClient

internal class TokenRenewalServiceFeed @Inject constructor(
    client: OkHttpClient,
) : DynamicUrlService<LoginRenewalRetrofitApi>(client), TokenRenewalBackendApi {

    /**
     * Hands DynamicUrlService the Retrofit interface class it is parameterized with.
     */
    override fun getGenericParameter(): Class<LoginRenewalRetrofitApi> = LoginRenewalRetrofitApi::class.java

    /**
     * restAdapter runs when this method is called, and the returned Single carries the renewal
     * request.
     */
    override fun renewToken(
        endpoint: Endpoint,
        loginRenewRequestBody: LoginRenewRequestBody,
        authorizationHeader: String?,
    ): Single<SignInPojo> = restAdapter(endpoint.baseUrl, endpoint.timeout).renewToken(
        path = endpoint.path,
        authorization = authorizationHeader,
        loginRenewRequestBody = loginRenewRequestBody,
    )
}
