/*
 * Retrofit endpoint that posts a login validation request and returns an untyped Single.
 */
package com.beltera.betting.api

import com.beltera.betting.api.model.BetLoginValidationRequest
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface BetLoginValidationRetrofitApi {

    /**
     * Because encoded is true, the path value is inserted as given, slashes included, and Retrofit
     * leaves out the Authorization header when its value is null.
     */
    @POST("{path}/validateLogin/daznbet")
    fun validateDaznBetLogin(
        @Path(value = "path", encoded = true) path: String,
        @Header("Authorization") authorizationHeader: String?,
        @Body betLoginValidationRequest: BetLoginValidationRequest
    ): Single<Any>
}
