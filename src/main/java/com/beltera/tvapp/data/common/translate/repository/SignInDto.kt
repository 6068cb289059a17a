/*
 * Holds the translated texts of the sign-in screen, each filled from one translated string.
 */
package com.beltera.tvapp.data.common.translate.repository

data class SignInDto(
        val signInTitle: String,
        val emailLabel: String,
        val passwordLabel: String,
        val passwordResetText: String,
        val signInButtonText: String,
        val termsConditionsButtonText: String,
        val privacyButtonText: String
)
