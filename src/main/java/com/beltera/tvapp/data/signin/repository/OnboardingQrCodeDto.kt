/*
 * Holds a QR code image as a Base64 string, a second-screen id, attempts and delay integers, and
 * the QR sign-in and autologin-error texts.
 */
package com.beltera.tvapp.data.signin.repository

data class OnboardingQrCodeDto(
    val imageBase64: String,
    val secondScreenId: String,
    val attempts: Int,
    val delay: Int,
    val signInQrTitle: String,
    val signInQrBody: String,
    val signInGenerateQrButtonText: String,
    val signInGenerateQrBody: String,
    val autologinErrorHeader: String,
    val autologinErrorBody: String,
    val autologinErrorButton: String,
)
