/*
 * Holds the title and body text for a terms screen.
 */
package com.beltera.tvapp.domain.signin.model

data class TermsModel(
    val termsTitle: String,
    val termsBody: String,
)
