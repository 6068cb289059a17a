/*
 * Declares a POST that renews a sign-in token, sending the device-id body to a path the caller
 * supplies.
 */
package com.beltera.tvapp.data.source.token

import com.beltera.tvapp.data.source.model.signin.SignInResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SignInRenewalRetrofitApi {
    /**
     * Retrofit leaves the Authorization header out of the request when authorization is null.
     */
    @POST("{path}")
    suspend fun renewToken(@Path(value = "path", encoded = true) path: String, @Header("Authorization") authorization: String?, @Body signInRenewRequestBody: SignInRenewRequestBody): SignInResponse
}
