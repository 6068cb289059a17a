/*
 * Data shape for a country error: an integer code plus a language-tagged message value.
 */
package com.beltera.error.api.model

internal data class ContentCountryErrorResponse(val error: ErrorDetail) {
    internal data class ErrorDetail(val code: Int, val message: ErrorMessage)
    internal data class ErrorMessage(val lang: String, val value: String)
}
