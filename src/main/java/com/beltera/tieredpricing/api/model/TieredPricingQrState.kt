/*
 * A QR bitmap with its label and its size in pixels.
 */
package com.beltera.tieredpricing.api.model

import android.graphics.Bitmap
import androidx.annotation.Px

data class TieredPricingQrState(
    val qr: Bitmap,
    val label: String,
    @Px val size: Int
)
