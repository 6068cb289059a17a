/*
 * Holds the four translated strings for the email-and-password sign-up screen.
 */
package com.beltera.tvapp.truedomain.account.model

data class SignUpEmailAndPasswordLabelModel(
    val header: String,
    val emailLabel: String,
    val passwordLabel: String,
    val buttonLabel: String,
)
