/*
 * Retrofit POST that sends a TokenExchangeRequestBody to a caller-given, unescaped path with an
 * optional Authorization header and emits the parsed SignInPojo as a Single.
 */
package com.beltera.session.implementation.token.api

import com.beltera.session.api.api.services.login.SignInPojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface TokenExchangeRetrofitApi {
    @POST("{path}")
    fun exchangeToken(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body tokenExchangeRequestBody: TokenExchangeRequestBody,
    ): Single<SignInPojo>
}
