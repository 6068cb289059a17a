/*
 * Exchanges a temporary token for a full login. One backend call is made with the
 * temporary-token-exchange endpoint, the device GUID in the body, and an authorization header
 * built from the temporary token. The response becomes a LoginData tagged with the
 * EXCHANGE_TEMP_TOKEN origin. Nothing runs until the returned Single is subscribed.
 */
package com.beltera.session.implementation.token.service

import com.beltera.environment.api.EnvironmentApi
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.TokenExchangeApi
import com.beltera.session.implementation.token.api.TokenExchangeBackendApi
import com.beltera.session.implementation.token.api.TokenExchangeRequestBody
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TokenExchangeService @Inject constructor(
    private val tokenExchangeBackendApi: TokenExchangeBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val environmentApi: EnvironmentApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val autologinApi: AutologinApi,
) : TokenExchangeApi {

    /**
     * Errors from the backend call pass straight to the subscriber, because no error handler is
     * attached to this chain.
     */
    override fun exchangeTempToken(tempToken: String): Single<LoginData> =
        tokenExchangeBackendApi.exchangeToken(
            endpoint = endpointProviderApi.get(Endpoints.TEMPORARY_TOKEN_EXCHANGE),
            tokenExchangeRequestBody = TokenExchangeRequestBody(environmentApi.deviceGuid),
            authorizationHeader = authorizationHeaderApi.getAuthorizationHeader(tempToken)
        )
            .map { result ->
                LoginData(
                    token = result.authToken.token,
                    result = AuthResult.mapResult(result.result, AuthOrigin.EXCHANGE_TEMP_TOKEN)
                ).apply {
                    // The login is stored inside map, so only a successful response stores it,
                    // once per emission and before the subscriber receives the value.
                    autologinApi.setUserToken(this)
                    // The flag is set on the same instance that is emitted downstream.
                    validLoginDataReadFromDisk = true
                }
            }
}
