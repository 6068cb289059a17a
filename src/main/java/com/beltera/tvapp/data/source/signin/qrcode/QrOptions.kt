package com.beltera.tvapp.data.source.signin.qrcode

import com.google.gson.annotations.SerializedName

/**
 * This class contains information needed for BE to create a proper QR.
 * All fields default to the standard QR code settings.
 */
data class QrOptions(
        @SerializedName("width")
        val width: String = QR_CODE_WIDTH,
        @SerializedName("color")
        val color: Color = Color(dark = QR_CODE_BACKGROUND_COLOR, light = QR_CODE_CONTENT_COLOR),
        @SerializedName("margin")
        val margin: Int = QR_CODE_MARGIN,
        @SerializedName("errorCorrectionLevel")
        val errorCorrectionLevel: String = QR_ERROR_CORRECTION_LEVEL
)
