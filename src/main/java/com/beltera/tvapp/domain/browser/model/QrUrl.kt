/*
 * UI state for a shared URL: either open with its rendered QR bitmap, or closed.
 */
package com.beltera.tvapp.domain.browser.model

import android.graphics.Bitmap

sealed interface QrUrl {

    data class Opened(
        val url: String,
        val qrCode: Bitmap,
    ) : QrUrl

    object Closed : QrUrl
}
