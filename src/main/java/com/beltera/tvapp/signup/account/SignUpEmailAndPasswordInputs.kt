/*
 * Immutable snapshot of the entered credentials and their error texts; copy() yields updated
 * values.
 */
package com.beltera.tvapp.signup.account

data class SignUpEmailAndPasswordInputs(
    val email: String,
    val password: String,
    val emailError: String,
    val passwordError: String,
)
