/*
 * Bundles a QR code bitmap with its info and subInfo text.
 */
package com.beltera.payments.api.model

import android.graphics.Bitmap

data class ScanQrCode(val qr: Bitmap, val info: String, val subInfo: String)
