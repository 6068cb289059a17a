/*
 * Immutable snapshot of the connection support screen's header, body lines, tips, optional QR
 * bitmap and footer texts, with every field defaulting to empty or null.
 */
package com.beltera.tvapp.presentation.playerconnectionsupport

import android.graphics.Bitmap

data class ConnectionSupportState(
    val header: String = "",
    val body: List<String> = emptyList(),
    val tips: List<String> = emptyList(),
    val qrCode: Bitmap? = null,
    val footer: String = "",
    val footerUrl: String = "",
    val footerClose: String = ""
)
