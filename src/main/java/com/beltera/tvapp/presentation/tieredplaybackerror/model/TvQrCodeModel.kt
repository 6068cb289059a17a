/*
 * Holds a QR code bitmap together with its label and a size.
 */
package com.beltera.tvapp.presentation.tieredplaybackerror.model

import android.graphics.Bitmap

data class TvQrCodeModel(
    val qr: Bitmap,
    val qrCodeLabel: String,
    val size: Int
)
