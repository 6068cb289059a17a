/*
 * Parcelable display data for an error, where every text defaults to empty but the Code is
 * required. The EMPTY and PORTABILITY presets fill only errorCode and codeMessage, and codeMessage
 * is that code's human readable form.
 */
package com.beltera.error.api.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorMessage(
    val header: String = "",
    val message: String = "",
    val codeMessage: String = "",
    val primaryButtonLabel: String = "",
    val errorCode: Code
) : Parcelable {
    companion object {
        val EMPTY = ErrorMessage(
            errorCode = ErrorCode.genericErrorCode,
            codeMessage = ErrorCode.genericErrorCode.humanReadableErrorCode()
        )

        val PORTABILITY = ErrorMessage(
            errorCode = ErrorCode.restrictedCountryErrorCode,
            codeMessage = ErrorCode.restrictedCountryErrorCode.humanReadableErrorCode()
        )
    }

}
