/*
 * Immutable bundle of the screen's display strings plus a logo; partnerLogo is typed Any, so any
 * object fits there.
 */
package com.beltera.tvapp.presentation.partnersignup.confirmation.view

data class PartnerEmailConfirmationData(
    val title: String,
    val subtitle:String,
    val partnerLogo: Any,
    val emailLabel: String,
    val emailFieldTip: String,
    val backButtonText: String,
    val confirmButtonText: String,
    val termsConditionsButtonText: String,
    val privacyButtonText: String,
)
