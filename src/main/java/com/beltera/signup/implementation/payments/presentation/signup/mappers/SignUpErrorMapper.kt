/*
 * Turns a server ResponseError into a sign-up error the UI can show, choosing by the error code.
 * For invalid-input errors it also looks at the first field error. Unmatched codes, and
 * invalid-input errors without a known field error, fall back to GenericDAZNError.
 */
package com.beltera.signup.implementation.payments.presentation.signup.mappers

import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.mapper.ErrorMapper
import com.beltera.error.api.model.ResponseError
import com.beltera.signup.implementation.payments.presentation.signup.errors.FieldError
import com.beltera.signup.implementation.payments.presentation.signup.errors.SignUpDAZNError
import javax.inject.Inject

internal class SignUpErrorMapper @Inject constructor() : ErrorMapper {
    override fun map(responseError: ResponseError): DAZNErrorRepresentable {
        return when (responseError.code) {
            // Only the first field error is checked. A null or empty list gives null, which
            // matches neither password value and yields GenericDAZNError. The FieldError entry
            // itself is returned as the error.
            SignUpDAZNError.INVALID_INPUT_PARAMETERS.code -> when (responseError.fieldErrors?.firstOrNull()) {
                FieldError.INVALID_PASSWORD_FORMAT.value -> FieldError.INVALID_PASSWORD_FORMAT
                FieldError.RESTRICTED_PASSWORD.value -> FieldError.RESTRICTED_PASSWORD
                else -> GenericDAZNError
            }
            SignUpDAZNError.GEO_BLOCKED.code -> SignUpDAZNError.GEO_BLOCKED
            SignUpDAZNError.ACCOUNT_ALREADY_EXISTS.code -> SignUpDAZNError.ACCOUNT_ALREADY_EXISTS
            SignUpDAZNError.ACCOUNT_BLOCKED.code -> SignUpDAZNError.ACCOUNT_BLOCKED
            SignUpDAZNError.FRAUD_DEVICE.code -> SignUpDAZNError.FRAUD_DEVICE
            else -> GenericDAZNError
        }
    }
}
