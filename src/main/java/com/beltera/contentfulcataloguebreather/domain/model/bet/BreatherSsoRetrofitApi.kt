/*
 * Retrofit interface for one JSON POST to /v2/oauth: the caller supplies the body and the
 * Authorization header, and the response arrives once as an untyped Single.
 */
package com.beltera.contentfulcataloguebreather.domain.model.bet

import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BreatherSsoRetrofitApi {

    @Headers("Content-Type: application/json")
    @POST("/v2/oauth")
    fun breatherSsoRetrofit(
        @Body ssoAuthData: JsonObject,
        @Header("Authorization") authorizationHeader: String
    ): Single<Any>
}
