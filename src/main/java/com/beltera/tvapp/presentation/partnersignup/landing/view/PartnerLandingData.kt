/*
 * Carries the landing screen's text and images, where the view model passes drawable resource ids
 * in the Any fields.
 */
package com.beltera.tvapp.presentation.partnersignup.landing.view

data class PartnerLandingData(
    val title: String,
    val subtitle: String,
    val partnerLogo: Any,
    val backgroundImage: Any,
    val signUpButtonText: String,
    val signInButtonText: String
)
