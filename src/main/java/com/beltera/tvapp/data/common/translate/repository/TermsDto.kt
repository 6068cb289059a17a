/*
 * Holds a translated terms-of-service title and its body text.
 */
package com.beltera.tvapp.data.common.translate.repository

data class TermsDto (
        val termsTitle: String,
        val termsBody: String
)
