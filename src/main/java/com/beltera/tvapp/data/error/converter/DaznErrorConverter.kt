/*
 * Turns error descriptions into user-facing ErrorMessage values. One path looks up a translated
 * string for each key the error carries. The other copies the fields of a ready-made DAZNError.
 * Both public methods hand off to a private mapper, and both mappers start the code line with the
 * translated error-code label from the injected strings service.
 */
package com.beltera.tvapp.data.error.converter

import com.beltera.error.api.model.DAZNError
import com.beltera.error.api.model.ErrorMessage
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringsKeys
import com.beltera.tvapp.truedomain.error.model.DaznErrorRepresentable
import javax.inject.Inject

class DaznErrorConverter @Inject constructor(
    private val translatedStringResourceService: TranslatedStringsResourceApi
) : ErrorConverter {

    override fun convert(daznError: DaznErrorRepresentable) =
        mapToErrorMessage(daznError)

    override fun convertDAZNError(daznError: DAZNError): ErrorMessage =
        mapDAZNErrorToErrorMessage(daznError)

    /**
     * Makes four lookups through the strings service. keyErrorMessage() and errorCode() are called
     * again for each field rather than once, so an implementation must return the same value on
     * every call. codeMessage is the translated label, one space, then humanReadableErrorCode() of
     * the same ErrorCode that is stored in errorCode.
     */
    private fun mapToErrorMessage(daznErrorRepresentable: DaznErrorRepresentable) =
        ErrorMessage(
            header = getTranslatedString(daznErrorRepresentable.keyErrorMessage().headerKey),
            message = getTranslatedString(daznErrorRepresentable.keyErrorMessage().messageKey),
            codeMessage = "${getTranslatedString(TranslatedStringsKeys.androidtv_error_code)} ${daznErrorRepresentable.errorCode().humanReadableErrorCode()}",
            primaryButtonLabel = getTranslatedString(daznErrorRepresentable.keyErrorMessage().primaryButtonKey),
            errorCode = daznErrorRepresentable.errorCode()
        )

    /**
     * Only the label in codeMessage is translated here. Header, message, button label and code are
     * passed through exactly as the DAZNError already holds them.
     */
    private fun mapDAZNErrorToErrorMessage(daznError: DAZNError): ErrorMessage =
        ErrorMessage(
            header = daznError.errorMessage.header,
            message = daznError.errorMessage.message,
            codeMessage = "${getTranslatedString(TranslatedStringsKeys.androidtv_error_code)} ${daznError.errorMessage.codeMessage}",
            primaryButtonLabel = daznError.errorMessage.primaryButtonLabel,
            errorCode = daznError.errorMessage.errorCode
        )

    private fun getTranslatedString(translatedStringsKeys: TranslatedStringsKeys) =
        translatedStringResourceService.getString(translatedStringsKeys)

}
