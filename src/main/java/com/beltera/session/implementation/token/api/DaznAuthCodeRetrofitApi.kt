/*
 * Declares a suspending Retrofit GET to a caller-given path, sent unescaped, with an optional
 * Authorization header and an untyped result.
 */
package com.beltera.session.implementation.token.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

internal interface DaznAuthCodeRetrofitApi {
    @GET("{path}")
    suspend fun getDaznAuthCode(
        @Path("path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
    ): Any
}
