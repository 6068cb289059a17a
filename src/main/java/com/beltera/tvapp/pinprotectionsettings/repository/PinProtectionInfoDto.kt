/*
 * Holds whether the PIN is enabled plus six text fields, including a QR code URL and its
 * description.
 */
package com.beltera.tvapp.pinprotectionsettings.repository

data class PinProtectionInfoDto(
    val isPinEnabled: Boolean,
    val pinProtectionTitle: String,
    val pinProtectionEnabledString: String,
    val pinProtectionDisabledString: String,
    val pinProtectionDescription: String,
    val pinProtectionQrCodeDescription: String,
    val pinProtectionQrCodeUrl: String
)
