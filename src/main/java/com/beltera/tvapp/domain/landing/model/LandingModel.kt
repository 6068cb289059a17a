/*
 * Holds the landing-page texts, image addresses, sports icon list and supported devices in domain
 * form, filled by LandingConfigConverter from the API model.
 */
package com.beltera.tvapp.domain.landing.model

data class LandingModel(
    val logoUrl: String,
    val backgroundImage: String,
    val signInButtonText: String,
    val signUpButtonText: String,
    val exploreButtonText: String,
    val title: String,
    val subtitle: String,
    val sportsTitle: String,
    val sportsIcons: List<String>,
    val supportedTitle: String,
    val supportedDevices: List<SupportedDevice>
)
