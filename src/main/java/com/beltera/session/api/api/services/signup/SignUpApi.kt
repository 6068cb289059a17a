/*
 * Declares sign-up as a single call that takes SignUpParams and emits one SignUpResponse through
 * an RxJava Single.
 */
package com.beltera.session.api.api.services.signup

import com.beltera.session.api.api.signup.model.SignUpParams
import com.beltera.session.api.api.signup.model.SignUpResponse
import io.reactivex.rxjava3.core.Single

interface SignUpApi {
    fun signUpUser(
        signUpParams: SignUpParams
    ): Single<SignUpResponse>
}
