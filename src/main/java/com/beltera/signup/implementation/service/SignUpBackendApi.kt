/*
 * Declares the sign-up call that takes a resolved endpoint, a shadowGuardian flag and a body, and
 * emits the response as a Single.
 */
package com.beltera.signup.implementation.service

import com.beltera.session.api.api.signup.model.SignUpResponse
import com.beltera.startup.api.endpoint.Endpoint
import io.reactivex.rxjava3.core.Single

interface SignUpBackendApi {

    fun signUpUser(
        endpoint: Endpoint,
        shadowGuardian: Boolean,
        signUpBody: SignUpBody
    ): Single<SignUpResponse>
}
