/*
 * Groups the email-and-password step's callbacks: moving on, field edits, and Boolean checks on a
 * given email or password.
 */
package com.beltera.tvapp.signup.account

class SignUpEmailAndPasswordActions(
    val onNextAction: () -> Unit,
    val onEmailChanged: (email: String) -> Unit,
    val onPasswordChanged: (password: String) -> Unit,
    val onValidateEmail: (email: String) -> Boolean,
    val onValidatePassword: (password: String) -> Boolean,
)
