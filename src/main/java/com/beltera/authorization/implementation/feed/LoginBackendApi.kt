/*
 * Declares the backend contract for sign-in and password reset: each call takes an Endpoint that
 * says where to send the request, and returns a single asynchronous result.
 */
package com.beltera.authorization.implementation.feed

import com.beltera.authorization.implementation.feed.model.PasswordResetBody
import com.beltera.authorization.implementation.feed.model.PasswordResetPojo
import com.beltera.authorization.implementation.feed.model.SignInBody
import com.beltera.session.api.api.services.login.SignInPojo
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface LoginBackendApi {
    fun loginUser(endpoint: Endpoint, body: SignInBody): Single<SignInPojo>

    fun passwordReset(endpoint: Endpoint, body: PasswordResetBody): Single<PasswordResetPojo>
}
