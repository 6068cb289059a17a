/*
 * Retrofit declarations for the sign-in and password-reset POST requests, with the whole relative
 * path supplied per call so one interface serves any configured endpoint.
 */
package com.beltera.authorization.implementation.feed

import com.beltera.authorization.implementation.feed.model.PasswordResetBody
import com.beltera.authorization.implementation.feed.model.SignInBody
import com.beltera.session.api.api.services.login.SignInPojo
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginRetrofitApi {
    @POST("{path}")
    fun loginUser(@Path(value = "path", encoded = true) path: String, @Body signInBody: SignInBody): Single<SignInPojo>

    /**
     * Returns the raw Response so that any HTTP status arrives as a value, and the caller decides
     * what counts as success.
     */
    @POST("{path}")
    fun passwordReset(@Path(value = "path", encoded = true) path: String, @Body passwordResetBody: PasswordResetBody): Single<Response<Void>>
}
