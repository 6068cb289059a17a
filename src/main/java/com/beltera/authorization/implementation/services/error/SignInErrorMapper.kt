/*
 * Turns a response error's code into the matching SignInError entry, so callers get a typed
 * sign-in error instead of a raw code, and any code not listed here becomes GenericDAZNError.
 */
package com.beltera.authorization.implementation.services.error

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import com.beltera.session.api.api.error.errors.SignInError
import javax.inject.Inject

class SignInErrorMapper @Inject constructor() : ErrorMapper {
    override fun map(responseError: ResponseError): DAZNErrorRepresentable =
        when (responseError.code) {
            SignInError.INVALID_PASSWORD.code -> SignInError.INVALID_PASSWORD
            SignInError.INVALID_EMAIL_FORMAT.code -> SignInError.INVALID_EMAIL_FORMAT
            SignInError.INVALID_PASSWORD_FORMAT.code -> SignInError.INVALID_PASSWORD_FORMAT
            SignInError.ACCOUNT_BLOCKED.code -> SignInError.ACCOUNT_BLOCKED
            SignInError.GEO_BLOCKED.code -> SignInError.GEO_BLOCKED
            SignInError.DENIED_PORTABILITY.code -> SignInError.DENIED_PORTABILITY
            SignInError.UNAVAILABLE_PORTABILITY.code -> SignInError.UNAVAILABLE_PORTABILITY
            SignInError.USER_HAS_SUBSCRIPTION.code -> SignInError.USER_HAS_SUBSCRIPTION
            SignInError.REQUEST_LIMITING_POLICY.code -> SignInError.REQUEST_LIMITING_POLICY
            else -> GenericDAZNError
        }
}
