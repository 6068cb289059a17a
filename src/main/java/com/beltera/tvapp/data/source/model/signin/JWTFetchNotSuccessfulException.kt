/*
 * Wraps a JWT fetch failure cause under one fixed message.
 */
package com.beltera.tvapp.data.source.model.signin

class JWTFetchNotSuccessfulException(override val cause: Throwable) :
    Exception(cause) {

    override val message: String
        get() = "JWT fetch request not successful"
}
