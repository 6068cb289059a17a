/*
 * Title and message shown when sign-up is unavailable.
 */
package com.beltera.tvapp.data.signup.repository

data class SignUpUnavailableDto (
    val title: String,
    val message: String
)
