/*
 * Holds the settings screen's data as one immutable record, pairing titles and body text for each
 * section with Boolean flags that control whether it is shown, plus a report link, sign-up route
 * and location values. As a data class it compares by value and supports copy.
 */
package com.beltera.tvapp.data.settings.repository

/**
 * All 31 parameters are non-null and have no defaults, so every constructor call must supply each
 * one.
 */
data class SettingsDto(
    val settingsTitle: String,
    val aboutDaznTitle: String,
    val aboutDaznBody: String,
    val showAboutUs: Boolean,

    val signUpTitle: String,
    val signInTitle: String,
    val signOutTitle: String,
    val showSignUp: Boolean,
    val showSignIn: Boolean,
    val showSignOut: Boolean,

    val showAppReport: Boolean,
    val appReportLink: String,
    val appReportTitle: String,
    val appReportDescription: String,
    val appReportQrDescription: String,

    val showAdsConsent: Boolean,
    val adsConsentTitle: String,

    val isPinEnabled: Boolean,
    val pinProtectionTitle: String,
    val signUpRoute: String,

    val locationTitle: String,
    val homeCountryTitle: String,
    val currentLocationTitle: String,
    val homeCountry: String,
    val currentLocation: String,
    val showLocation: Boolean,
    val isDaznPortability: Boolean,

    val accountSettingsTitle: String,
    val deleteAccountButtonText: String,
    val accountSettingsBackButtonText: String,
    val showAccountSettings: Boolean
)
