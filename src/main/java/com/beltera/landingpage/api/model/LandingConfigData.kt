/*
 * Non-null, flattened landing page data; unlike the nullable Gson models, every text, icon list
 * and device entry must be supplied.
 */
package com.beltera.landingpage.api.model

data class LandingConfigData(
    val signInButtonText: String,
    val logoUrl: String,
    val backgroundImage: String,
    val signUpButtonText: String,
    val exploreButtonText: String,
    val title: String,
    val subtitle: String,
    val sportsTitle: String,
    val sportsIcons: List<String>,
    val supportedTitle: String,
    val supportedDevices: List<SupportedDevice>
)
