/*
 * Retrofit endpoints that POST a ConfigurationRequest to a path the caller supplies and return the
 * converted response as an untyped Single, so callers must interpret the body themselves. Both
 * send the x-api-key header; the second also sends an Authorization header.
 */
package com.beltera.tppexitgeneratepurchaseapi.api

import com.beltera.tppexitgeneratepurchaseapi.model.ConfigurationRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Because the path is marked encoded, it is inserted without URL-escaping, so any slashes in it
 * stay path separators.
 */
internal interface ThreePPExitRetrofitPurchaseIdApi {

    /*
    * Generates a purchaseId without user authorization.
    * */
    @POST("{path}")
    fun getPurchaseId(
            @Path(value = "path", encoded = true) path: String,
            @Header("x-api-key") apiKey: String,
            @Body requestBody: ConfigurationRequest
    ): Single<Any>

    /*
    * Generates a purchaseId for an already logged in user.
    * */
    @POST("{path}")
    fun getPurchaseIdForExistingUser(
            @Path(value = "path", encoded = true) path: String,
            @Header("Authorization") bearerToken: String,
            @Header("x-api-key") apiKey: String,
            @Body requestBody: ConfigurationRequest
    ): Single<Any>

}
