/*
 * Holds the six display strings of the dual sign-in screen, all non-null.
 */
package com.beltera.tvapp.domain.signin.model

data class DualSignInModel(
    val title: String,
    val subtitle: String,
    val signInWithDaznButtonText: String,
    val signInWithDocomoButtonText: String,
    val forgotYourPasswordText: String,
    val goToDaznText: String
)
