/*
 * Immutable values for the summary step: four field texts, four matching error strings, a
 * description and two flags.
 */
package com.beltera.tvapp.signup.account

internal class SignUpSummaryInputs(
    val firstName: String,
    val lastName: String,
    val email: String,
    val password: String,
    val description: String,
    val progressVisible: Boolean,
    val firstNameError: String,
    val lastNameError: String,
    val emailError: String,
    val passwordError: String,
    val isFreeToView: Boolean,
)
