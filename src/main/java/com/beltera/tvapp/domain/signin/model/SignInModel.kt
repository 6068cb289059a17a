/*
 * Holds the text labels for each element of the sign-in form.
 */
package com.beltera.tvapp.domain.signin.model

data class SignInModel(
    val signInTitle: String,
    val emailLabel: String,
    val passwordLabel: String,
    val passwordResetText: String,
    val signInButtonText: String,
    val termsConditionsButtonText: String,
    val privacyButtonText: String,
)
