/*
 * Retrofit interface that POSTs the sign-up body and sends shadowGuardian as a header.
 */
package com.beltera.signup.implementation.service

import com.beltera.session.api.api.signup.model.SignUpResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface SignUpRetrofitApi {

    @POST("{path}")
    fun signUpUser(
        @Path("path", encoded = true) path: String,
        @Header("shadowGuardian") shadowGuardian: Boolean,
        @Body signUpBody: SignUpBody
    ): Single<SignUpResponse>
}
