/*
 * Holds, in one immutable value, what a settings screen needs: a display title per entry, paired
 * flags deciding which entries appear, plus the sign-up route.
 */
package com.beltera.tvapp.domain.settings.model

/**
 * As a data class, equality and copy() cover every field, so changing one flag means copying with
 * that field replaced.
 */
data class SettingsModel(
    val settingsTitle: String,
    val aboutDaznTitle: String,
    val showAboutUs: Boolean,
    val signUpTitle: String,
    val signInTitle: String,
    val signOutTitle: String,
    val locationTitle: String,
    val showSignUp: Boolean,
    val showSignIn: Boolean,
    val showSignOut: Boolean,
    val showAppReport: Boolean,
    val appReportTitle: String,
    val showAdsConsent: Boolean,
    val adsConsentTitle: String,
    val showPinProtection: Boolean,
    val pinProtectionTitle: String,
    val signUpRoute: String,
    val showLocation: Boolean,
    val isDaznPortability: Boolean,
    val showAccountSettings: Boolean,
    val accountSettingsTitle: String
)
