/*
 * Contract for renewing a login: from an Endpoint, a device-id body and an optional Authorization
 * header, the call yields one SignInPojo.
 */
package com.beltera.session.implementation.token.api

import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface TokenRenewalBackendApi {
    fun renewToken(
        endpoint: Endpoint,
        loginRenewRequestBody: LoginRenewRequestBody,
        authorizationHeader: String?,
    ): Single<SignInPojo>
}
