/*
 * Holds the four translated texts shown by the sign-out prompt.
 */
package com.beltera.tvapp.data.signout.repository

data class SignOutDto(
    val signOutTitle: String,
    val signOutBody: String,
    val signOutButtonActionText: String,
    val signOutButtonBackText: String,
)
