/*
 * Value holder for a sign-out title, body, and action and back button texts.
 */
package com.beltera.tvapp.domain.signout.model

data class SignOutModel(
    val signOutTitle: String,
    val signOutBody: String,
    val signOutButtonActionText: String,
    val signOutButtonBackText: String
)
