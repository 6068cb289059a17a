/*
 * A value snapshot of both name fields, with an error text for each.
 */
package com.beltera.tvapp.signup.account

data class SignUpNamesInputs(
    val firstName: String,
    val lastName: String,
    val firstNameError: String,
    val lastNameError: String,
)
