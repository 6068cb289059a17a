/*
 * Holds the email and PAC values read from a token.
 */
package com.beltera.splash.presenter.model

data class ExtractedPacToken(
    val email: String,
    val pac: String
)
