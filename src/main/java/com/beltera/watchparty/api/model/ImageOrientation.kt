/*
 * Enumerates image shapes: square, portrait, landscape or unknown.
 */
package com.beltera.watchparty.api.model

import androidx.annotation.Keep

@Keep
enum class ImageOrientation {
    SQUARE,
    PORTRAIT,
    LANDSCAPE,
    UNKNOWN
}
