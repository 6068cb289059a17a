/*
 * Adds String helpers: two ways to capitalize text and a renderer that draws the string as a QR
 * code bitmap using ZXing.
 */
package com.beltera.extensions

import android.graphics.Bitmap
import android.graphics.Color
import androidx.annotation.Px
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import java.util.Locale

/**
 * Lowercases the whole string in the given locale, then title-cases only its first character, so
 * "hELLO" becomes "Hello"; an empty string is returned as is.
 */
fun String.daznCapitalize(locale: Locale): String {
    val lowercase = lowercase(locale)
    val string = if (lowercase.isNotEmpty()) {
        val firstChar = lowercase[0]
        val uncapitalizedString = firstChar.toString()
        val capitalizedChar = if (firstChar.isLowerCase()) {
            firstChar.titlecase(locale)
        } else {
            uncapitalizedString
        }
        capitalizedChar + lowercase.substring(1)
    } else {
        lowercase
    }
    return string
}

fun String.generateQRCode(
    @Px size: Int,
    errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.L,
    margin: Int = 4,
    darkColor: Int = Color.BLACK,
    lightColor: Int = Color.WHITE
): Bitmap {
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    val hints = hashMapOf<EncodeHintType, Any>()
    hints[EncodeHintType.ERROR_CORRECTION] = errorCorrectionLevel
    hints[EncodeHintType.MARGIN] = margin

    // The matrix is requested at size by size so that the loop below can read one matrix cell for
    // each bitmap pixel.
    val bitMatrix = QRCodeWriter().encode(
        this,
        BarcodeFormat.QR_CODE,
        size,
        size,
        hints
    )

    for (x in 0 until size) {
        for (y in 0 until size) {
            bitmap.setPixel(x, y, if (bitMatrix[x, y]) darkColor else lightColor)
        }
    }

    return bitmap
}

/**
 * Unlike daznCapitalize, this leaves the rest of the string as it is and upper-cases with
 * Locale.ROOT, so "hELLO" becomes "HELLO".
 */
fun String.capitalizeFirstLetter(): String = if (isEmpty()) this else this.substring(0, 1)
    .uppercase(Locale.ROOT) + this.substring(1)
