/*
 * Outcome of a PIN pairing token fetch: the token on success or the expiry error; both cases are
 * module-internal.
 */
package com.beltera.tvapp.truedomain.docomosignin.model

sealed class FetchDocomoPinPairTokenModel {

    internal data class FetchSuccessful(val token: String) : FetchDocomoPinPairTokenModel()
    internal data class FetchPinExpired(val error: Throwable) : FetchDocomoPinPairTokenModel()
}
