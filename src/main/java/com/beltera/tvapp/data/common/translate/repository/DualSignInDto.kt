/*
 * Immutable display strings for a sign-in screen with two sign-in buttons, plus password-help and
 * navigation texts.
 */
package com.beltera.tvapp.data.common.translate.repository

data class DualSignInDto(
    val title: String,
    val subtitle: String,
    val signInWithDaznButtonText: String,
    val signInWithDocomoButtonText: String,
    val forgotYourPasswordText: String,
    val goToDaznText: String,
)
