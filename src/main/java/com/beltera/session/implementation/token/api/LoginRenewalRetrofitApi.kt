/*
 * Retrofit POST that sends a LoginRenewRequestBody to a caller-given path with an optional
 * Authorization header and emits the parsed SignInPojo as a Single. Because the path is marked
 * encoded, its slashes stay as path separators rather than being escaped.
 */
package com.beltera.session.implementation.token.api

import com.beltera.session.api.api.services.login.SignInPojo
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface LoginRenewalRetrofitApi {
    @POST("{path}")
    fun renewToken(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorization: String?,
        @Body loginRenewRequestBody: LoginRenewRequestBody,
    ): Single<SignInPojo>
}
