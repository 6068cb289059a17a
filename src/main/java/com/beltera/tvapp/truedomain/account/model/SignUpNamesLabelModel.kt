/*
 * Holds the four translated strings for the first and last name sign-up screen.
 */
package com.beltera.tvapp.truedomain.account.model

data class SignUpNamesLabelModel(
    val header: String,
    val firstNameLabel: String,
    val lastNameLabel: String,
    val buttonLabel: String,
)
