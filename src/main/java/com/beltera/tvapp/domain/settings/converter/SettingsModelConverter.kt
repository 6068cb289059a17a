/*
 * Maps a single SettingsDto onto the models behind the settings screens: the main settings model,
 * the about screen, the app report, account settings and the user location. Each method reads
 * fields straight from the DTO inside run, so the methods share no state and can be called in any
 * order. The only value computed rather than copied is the app report QR bitmap.
 */
package com.beltera.tvapp.domain.settings.converter

import com.beltera.extensions.generateQRCode
import com.beltera.tvapp.data.settings.repository.SettingsDto
import com.beltera.tvapp.domain.settings.model.AboutDaznModel
import com.beltera.tvapp.domain.settings.model.AccountSettingsModel
import com.beltera.tvapp.domain.settings.model.AppReportModel
import com.beltera.tvapp.domain.settings.model.SettingsModel
import com.beltera.tvapp.domain.settings.model.UserLocationModel
import javax.inject.Inject

class SettingsModelConverter @Inject constructor() {

    /**
     * Arguments are passed by position, so their order must match the SettingsModel constructor;
     * many neighbouring fields share the String or Boolean type, so reordering them would still
     * compile and silently swap values.
     */
    fun convertToSettingsModel(settingsDto: SettingsDto) = settingsDto.run {
        SettingsModel(
                settingsTitle,
                aboutDaznTitle,
                showAboutUs,
                signUpTitle,
                signInTitle,
                signOutTitle,
                locationTitle,
                showSignUp,
                showSignIn,
                showSignOut,
                showAppReport,
                appReportTitle,
                showAdsConsent,
                adsConsentTitle,
                isPinEnabled,
                pinProtectionTitle,
                signUpRoute,
                showLocation,
                isDaznPortability,
                showAccountSettings,
                accountSettingsTitle)
    }

    fun convertToAboutDaznModel(settingsDto: SettingsDto) = settingsDto.run {
        AboutDaznModel(
                aboutDaznTitle,
                aboutDaznBody)
    }


    /**
     * generateQRCode runs on every call, building the bitmap from appReportLink, so each repeated
     * conversion repeats that work.
     */
    fun convertToAppReportModel(settingsDto: SettingsDto) = settingsDto.run {
        AppReportModel(
                appReportTitle,
                appReportLink,
                appReportDescription,
                appReportQrDescription,
                appReportLink.generateQRCode(357))
    }

    fun convertToAccountSettingsModel(settingsDto: SettingsDto) = settingsDto.run {
        AccountSettingsModel(
                accountSettingsTitle,
                deleteAccountButtonText,
                accountSettingsBackButtonText)
    }

    fun convertToUserLocationModel(settingsDto: SettingsDto) = settingsDto.run {
        UserLocationModel(
                locationTitle,
                homeCountryTitle,
                currentLocationTitle,
                homeCountry,
                currentLocation)
    }
}
