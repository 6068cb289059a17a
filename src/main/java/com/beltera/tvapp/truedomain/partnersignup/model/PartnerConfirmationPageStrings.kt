/*
 * Holds the labels for the partner confirmation page: titles, email field text, navigation and
 * legal buttons.
 */
package com.beltera.tvapp.truedomain.partnersignup.model

data class PartnerConfirmationPageStrings(
    val title: String,
    val subtitle: String,
    val emailFieldTip: String,
    val backButtonText: String,
    val confirmButtonText: String,
    val termsConditionsButtonText: String,
    val privacyButtonText: String,
    val emailLabel: String
)
