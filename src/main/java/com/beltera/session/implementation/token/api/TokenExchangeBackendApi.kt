/*
 * Contract for exchanging a token: from an Endpoint, a device-id body and an optional
 * Authorization header, the call yields one SignInPojo.
 */
package com.beltera.session.implementation.token.api

import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface TokenExchangeBackendApi {
    fun exchangeToken(
        endpoint: Endpoint,
        tokenExchangeRequestBody: TokenExchangeRequestBody,
        authorizationHeader: String?,
    ): Single<SignInPojo>
}
