/*
 * Retrofit declarations for the email-validation calls. Both POST the EmailPojo as the request
 * body. The path is substituted with encoded = true, so slashes in the endpoint path are inserted
 * without percent-encoding.
 */
package com.beltera.authorization.implementation.services

import com.beltera.standings.implementation.nflstandings.api.model.EmailPojo
import com.beltera.standings.implementation.nflstandings.api.model.VerifyEmailResponse

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface ValidateEmailRetrofitApi {

    /**
     * Returns Single<Any>, so the response body is not bound to a specific model type.
     */
    @POST(value = "{path}")
    fun exitsEmailValidation(@Path(encoded = true, value = "path") path: String, @Body emailPojo: EmailPojo): Single<Any>

    @POST(value = "{path}")
    fun isResetRequired(@Path(encoded = true, value = "path") path: String, @Body emailPojo: EmailPojo): Single<VerifyEmailResponse>
}
