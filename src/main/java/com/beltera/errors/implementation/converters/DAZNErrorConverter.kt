/*
 * Turns an error that can describe itself into a displayable ErrorMessage with a header, message,
 * button label and code. convert picks where the text comes from for each error. The two startup
 * errors always read bundled Android string resources. Connection-lost, generic and
 * sign-in-unavailable errors read translated strings when any are loaded, and bundled resources
 * otherwise. Every other error goes straight to mapToErrorMessage, which resolves translated keys
 * through TranslatedStringsResourceApi.
 */
package com.beltera.errors.implementation.converters

import android.content.Context
import androidx.annotation.StringRes
import com.beltera.error.api.converters.ErrorConverter
import com.beltera.error.api.errors.GenericDAZNError
import com.beltera.error.api.errors.NetworkError
import com.beltera.error.api.errors.StartupError
import com.beltera.error.api.mapper.DAZNErrorRepresentable
import com.beltera.error.api.model.ErrorMessage
import com.beltera.errors.implementation.R
import com.beltera.session.api.api.error.errors.SignInError
import com.beltera.translatedstrings.api.TranslatedStringsResourceApi
import com.beltera.translatedstrings.api.model.TranslatedStringKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class DAZNErrorConverter @Inject constructor(private val translatedStringsResourceApi: TranslatedStringsResourceApi, @ApplicationContext private val context: Context) : ErrorConverter {

    /**
     * The when matches daznError by equality against each listed value, and the first matching
     * branch wins; codeMessage and errorCode always come from the error itself, so only the text
     * fields differ between branches.
     */
    override fun convert(daznError: DAZNErrorRepresentable): ErrorMessage {
        // Some errors fall back to bundled resources when translated strings are not available
        return when (daznError) {
            // Restricted country never checks hasResourceStrings, so it shows bundled text even
            // when translated strings are loaded.
            StartupError.RESTRICTED_COUNTRY -> {
                ErrorMessage(
                    header = getResourceString(R.string.error_10006_header),
                    message = getResourceString(R.string.error_10006),
                    codeMessage = daznError.errorCode().humanReadableErrorCode(),
                    primaryButtonLabel = "",
                    errorCode = daznError.errorCode()
                )
            }
            StartupError.GENERAL -> {
                ErrorMessage(
                    header = getResourceString(R.string.error_10007_header),
                    message = getResourceString(R.string.error_10007),
                    codeMessage = daznError.errorCode().humanReadableErrorCode(),
                    primaryButtonLabel = getResourceString(R.string.error_10007_button),
                    errorCode = daznError.errorCode()
                )
            }
            NetworkError.CONNECTION_LOST -> {
                // hasResourceStrings is checked on every call, so the same error can show bundled
                // text before translations load and translated text afterwards.
                if (translatedStringsResourceApi.hasResourceStrings()) {
                    mapToErrorMessage(daznError)
                } else {
                    // This fallback shares its button label resource with the generic error
                    // fallback below.
                    ErrorMessage(
                        header = getResourceString(R.string.error_10005_header),
                        message = getResourceString(R.string.error_10005),
                        codeMessage = daznError.errorCode().humanReadableErrorCode(),
                        primaryButtonLabel = getResourceString(R.string.error_10000_button),
                        errorCode = daznError.errorCode()
                    )
                }
            }
            // Both values share one branch: with translations each uses its own keys, and without
            // them both show the same bundled generic text.
            GenericDAZNError, SignInError.SIGN_IN_UNAVAILABLE -> {
                if (translatedStringsResourceApi.hasResourceStrings()) {
                    mapToErrorMessage(daznError)
                } else {
                    ErrorMessage(
                        header = getResourceString(R.string.error_10000_header),
                        message = getResourceString(R.string.error_10000),
                        codeMessage = daznError.errorCode().humanReadableErrorCode(),
                        primaryButtonLabel = getResourceString(R.string.error_10000_button),
                        errorCode = daznError.errorCode()
                    )
                }
            }
            else -> {
                // Any other error has no bundled fallback, so its text depends entirely on the
                // translated strings lookup.
                mapToErrorMessage(daznError)
            }
        }
    }

    /**
     * Reads the header, message and primary button keys from the error's keyErrorMessage and
     * resolves each one through translated strings. Callers reaching this through the
     * ErrorConverter interface skip convert's bundled fallbacks.
     */
    override fun mapToErrorMessage(daznError: DAZNErrorRepresentable) = ErrorMessage(
        header = getTranslatedString(daznError.keyErrorMessage().headerKey),
        message = getTranslatedString(daznError.keyErrorMessage().messageKey),
        primaryButtonLabel = getTranslatedString(daznError.keyErrorMessage().primaryButtonKey),
        codeMessage = daznError.errorCode().humanReadableErrorCode(),
        errorCode = daznError.errorCode()
    )

    private fun getTranslatedString(key: TranslatedStringKey): String {
        return translatedStringsResourceApi.getString(key)
    }

    private fun getResourceString(@StringRes id: Int): String {
        return context.resources.getString(id)
    }
}
