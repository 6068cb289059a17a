/*
 * Holds the QR image with its sign-in texts; secondScreenId is mutable, and the flags default to
 * hiding the generate controls and showing the expired message.
 */
package com.beltera.tvapp.domain.signin.model

import android.graphics.Bitmap

data class OnboardingQrModel(
    val qrBitmap: Bitmap,
    var secondScreenId: String,
    val attempts: Int,
    val delay: Int,
    val signInQrTitle: String,
    val signInQrBody: String,
    val signInGenerateQrButtonText: String,
    val signInGenerateQrBody: String,
    val autologinErrorHeader: String,
    val autologinErrorBody: String,
    val autologinErrorButton: String,
    val showGenerateQrCode: Boolean = false,
    val showGenerateQrLoading: Boolean = false,
    val showExpiredMessage: Boolean = true
)
