/*
 * Renews the access token. The current authorization header is fetched first, then the
 * refresh-access-token endpoint is called with the device GUID. The response becomes a LoginData
 * tagged with REFRESH_ACCESS_TOKEN and is stored through autologinApi. The two public entry points
 * share this path and differ only in whether the next automatic refresh is scheduled afterwards.
 */
package com.beltera.session.implementation.token.service

import com.beltera.core.getOrNull
import com.beltera.environment.api.EnvironmentApi
import com.beltera.error.api.ErrorHandlerApi
import com.beltera.error.api.model.BackendService
import com.beltera.scheduler.withErrorHandling
import com.beltera.session.api.AuthorizationHeaderApi
import com.beltera.session.api.AutoTokenRenewalApi
import com.beltera.session.api.api.services.autologin.AutologinApi
import com.beltera.session.api.token.TokenRenewalApi
import com.beltera.session.implementation.token.api.LoginRenewRequestBody
import com.beltera.session.implementation.token.api.TokenRenewalBackendApi
import com.beltera.startup.api.endpoint.EndpointProviderApi
import com.beltera.startup.api.endpoint.Endpoints
import com.beltera.usersession.api.model.AuthOrigin
import com.beltera.usersession.api.model.AuthResult
import com.beltera.usersession.api.model.LoginData

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class TokenRenewalService @Inject constructor(
    private val tokenRenewalBackendApi: TokenRenewalBackendApi,
    private val endpointProviderApi: EndpointProviderApi,
    private val apiErrorHandler: ErrorHandlerApi,
    private val autologinApi: AutologinApi,
    private val environmentApi: EnvironmentApi,
    private val authorizationHeaderApi: AuthorizationHeaderApi,
    private val autoTokenRenewalApi: AutoTokenRenewalApi,
) : TokenRenewalApi {

    override fun renewToken(): Single<LoginData> {
        return requestTokenRenewal()
            .doOnTerminate {
                // doOnTerminate runs on success and on error, before the result reaches the
                // subscriber, so a failed renewal still schedules the next automatic refresh. It
                // does not run if the subscription is disposed before the request finishes.
                autoTokenRenewalApi.scheduleAutoTokenRefresh()
            }
    }

    /**
     * Makes the same request but does not schedule an automatic refresh when it finishes.
     */
    override fun renewTokenFromTV(): Single<LoginData> = requestTokenRenewal()

    /**
     * withErrorHandling wraps only the backend call inside flatMap, and reports its failures as
     * RefreshAccessTokenService.
     */
    private fun requestTokenRenewal(): Single<LoginData> {
        // The header lookup is asynchronous. When no header is present, getOrNull passes null to
        // the backend call. Errors from the lookup itself reach the caller without going through
        // the error handler.
        return authorizationHeaderApi
            .getAuthorizationHeader()
            .flatMap { authorizationHeader ->
                tokenRenewalBackendApi.renewToken(
                    endpoint = endpointProviderApi.get(Endpoints.REFRESH_ACCESS_TOKEN),
                    loginRenewRequestBody = LoginRenewRequestBody(environmentApi.deviceGuid),
                    authorizationHeader = authorizationHeader.getOrNull()
                )
                    .map { result ->
                        LoginData(
                            token = result.authToken.token,
                            result = AuthResult.mapResult(result.result, AuthOrigin.REFRESH_ACCESS_TOKEN)
                        ).apply {
                            // Because this runs inside map, only a successful response updates the
                            // saved token.
                            autologinApi.setUserToken(this)
                            validLoginDataReadFromDisk = true
                        }
                    }
                    .withErrorHandling(apiErrorHandler, BackendService.RefreshAccessTokenService)
            }
    }
}
