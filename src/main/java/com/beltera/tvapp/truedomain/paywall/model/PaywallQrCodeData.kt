/*
 * Bundles three strings, a QR code bitmap and a flag for showing the QR section.
 */
package com.beltera.tvapp.truedomain.paywall.model

import android.graphics.Bitmap

data class PaywallQrCodeData(
    val scanTitle: String,
    val dividerText: String,
    val visitText: String,
    val qrCodeBitmap: Bitmap,
    val showQrSection: Boolean
)
